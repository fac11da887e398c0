package com.rendania.zerocarbon.di;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.AppExecutors;
import com.rendania.zerocarbon.MainActivity;
import com.rendania.zerocarbon.MainActivity_MembersInjector;
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment;
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment_MembersInjector;
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment;
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment_MembersInjector;
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashbaordFragment;
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashbaordFragment_MembersInjector;
import com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment.CustomersFragment;
import com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment.CustomersFragment_MembersInjector;
import com.rendania.zerocarbon.ui.inverter_details.InverterAlarmsFragment;
import com.rendania.zerocarbon.ui.live_action.LiveActionFragment;
import com.rendania.zerocarbon.ui.live_action.LiveActionFragment_MembersInjector;
import com.rendania.zerocarbon.ui.login.LoginFragment;
import com.rendania.zerocarbon.ui.login.LoginFragment_MembersInjector;
import com.rendania.zerocarbon.ui.news.NewsFragment;
import com.rendania.zerocarbon.ui.news.NewsFragment_MembersInjector;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsFragment;
import com.rendania.zerocarbon.ui.pv_graph.PVGraphFragment;
import com.rendania.zerocarbon.ui.pv_graph.PVGraphFragment_MembersInjector;
import com.rendania.zerocarbon.viewmodel.ZeroCarbonViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts used when filling the fragment map need these suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Read through get() on every fragment injection inside the activity subcomponent. Whether that
  // yields a shared or a new instance depends on how the provider is bound.
  private Provider<ZeroCarbonViewModelFactory> zeroCarbonViewModelFactoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  // Held at the application level, not per activity, yet still read when building each
  // MainActivity's fragment map.
  private Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder> inverterAlarmsFragmentSubcomponentBuilderProvider;

  private Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder> plantAlarmsFragmentSubcomponentBuilderProvider;

  private final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder> analysisFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder> pVGraphFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder> adminDashbaordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder> customersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder> liveActionFragmentSubcomponentBuilderProvider;

    /**
     * The providers must be in place before inject() runs, because the fragment map reads these
     * fields as soon as it is built.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the fragment class to injector-factory map that the dispatcher looks up by the
      // fragment's runtime class. Ten entries, matching the size hint of 10, so keep the hint in
      // step when adding or removing a fragment. A fragment class missing from this map has no
      // factory here and cannot be injected through this activity. The two alarm entries come from
      // the application-level fields, while the other eight come from this activity's own fields.
      // The raw casts are needed because each builder type serves as the AndroidInjector.Factory
      // for its fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(PlantAlarmsFragment.class, (Provider) plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // A new dispatcher and map are built on each call, so every MainActivity injection gets its
      // own instance rather than a shared one.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection seeds its own builder and no
      // seed carries over between fragments.
      this.newsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder get() {
          return new NewsFragmentSubcomponentBuilder();
        }
      };
      this.loginFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.dashBoardFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder get() {
          return new DashBoardFragmentSubcomponentBuilder();
        }
      };
      this.analysisFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder get() {
          return new AnalysisFragmentSubcomponentBuilder();
        }
      };
      this.pVGraphFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder get() {
          return new PVGraphFragmentSubcomponentBuilder();
        }
      };
      this.adminDashbaordFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder get() {
          return new AdminDashbaordFragmentSubcomponentBuilder();
        }
      };
      this.customersFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder get() {
          return new CustomersFragmentSubcomponentBuilder();
        }
      };
      this.liveActionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder get() {
          return new LiveActionFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity receives the fragment dispatcher, which is what lets its fragments be
      // injected through the map above.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        // seedInstance() already rejects null, so this check fires only when seedInstance() was
        // never called before build().
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // Both values are fetched from the application-level providers at injection time, not when
        // the subcomponent is created.
        NewsFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class DashBoardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder {
      private DashBoardFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashBoardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(DashBoardFragment dashBoardFragment) {
        injectDashBoardFragment(dashBoardFragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        DashBoardFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class AnalysisFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder {
      private AnalysisFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AnalysisFragment.class.getCanonicalName() + " must be set");
        }
        return new AnalysisFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnalysisFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AnalysisFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(AnalysisFragment analysisFragment) {
        injectAnalysisFragment(analysisFragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        AnalysisFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class PVGraphFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder {
      private PVGraphFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PVGraphFragment.class.getCanonicalName() + " must be set");
        }
        return new PVGraphFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PVGraphFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PVGraphFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(PVGraphFragment pvGraphFragment) {
        injectPVGraphFragment(pvGraphFragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        PVGraphFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class AdminDashbaordFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder {
      private AdminDashbaordFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AdminDashbaordFragment.class.getCanonicalName() + " must be set");
        }
        return new AdminDashbaordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdminDashbaordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AdminDashbaordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragmentSubcomponentImpl(AdminDashbaordFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(AdminDashbaordFragment adminDashbord) {
        injectAdminDashbaordFragment(adminDashbord);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    private final class CustomersFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder {
      private CustomersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CustomersFragment.class.getCanonicalName() + " must be set");
        }
        return new CustomersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CustomersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent {
      private CustomersFragmentSubcomponentImpl(CustomersFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(CustomersFragment customers) {
        injectCustomersFragment(customers);
      }

      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        // CustomersFragment receives only the view model factory; unlike most other fragments
        // here, no AppExecutors is set on it.
        CustomersFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LiveActionFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder {
      private LiveActionFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LiveActionFragment.class.getCanonicalName() + " must be set");
        }
        return new LiveActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LiveActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LiveActionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent {
      private LiveActionFragmentSubcomponentImpl(LiveActionFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(LiveActionFragment liveActionFragment) {
        injectLiveActionFragment(liveActionFragment);
      }

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        // Like CustomersFragment, LiveActionFragment receives only the view model factory and no
        // AppExecutors.
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class MainActivitySubcomponentBuilder extends MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // A MainActivity must be seeded before build(); otherwise this throws IllegalStateException
      // with the class name.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Entry point for creating the application component. The Application is mandatory, and the
  // module gets a default instance.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Null is rejected here, so build() can only see a null application if this method was never
      // called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // This builder offers no setter for appModule, so this branch always runs and the component
      // always uses a fresh default AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked after the module default is applied. A missing Application fails with
      // IllegalStateException, and no component is created.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
