package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.AppExecutors;
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment;
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment_MembersInjector;
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment;
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment_MembersInjector;
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity;
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity_MembersInjector;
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
 * Root component. It holds the app-wide providers that every subcomponent below reads through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ZeroCarbonViewModelFactory> zeroCarbonViewModelFactoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Read by the admin activity subcomponent's fragment map, so plant alarm fragments hosted there
   * are injected from a provider held at this level.
   */
  private Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder> plantAlarmsFragmentSubcomponentBuilderProvider;

  /**
   * Shared with the admin activity subcomponent's fragment map in the same way as the plant alarms
   * provider above.
   */
  private Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder> inverterAlarmsFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for one admin dashboard activity. It holds a builder provider for each fragment
   * that activity can host.
   */
  private final class AdminDashboardActivitySubcomponentImpl implements AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder> analysisFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder> pVGraphFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder> adminDashbaordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder> customersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder> liveActionFragmentSubcomponentBuilderProvider;

    /**
     * All providers are assigned during construction, so they are never null once the subcomponent
     * exists.
     */
    private AdminDashboardActivitySubcomponentImpl(AdminDashboardActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the lookup from fragment class to the provider of its injector builder, which the
      // dispatching injector uses to find how to inject a given fragment. The raw Provider casts
      // are needed because each field is typed to a specific subcomponent builder, while the map
      // value type is the general AndroidInjector.Factory. The size hint of 10 matches the ten put
      // calls, so keep the two in step when adding or removing a fragment. The first two entries
      // use providers held by the outer component, so those fragments can be injected under this
      // activity without a builder declared here.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(PlantAlarmsFragment.class, (Provider) plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector and a new map are created on every call, so each injected
      // activity gets its own injector rather than a shared one.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider below returns a brand new builder on every get call, so each fragment instance
     * gets its own builder and subcomponent. Builder state is never shared between fragments. The
     * builder parameter is not read.
     */
    private void initialize(final AdminDashboardActivitySubcomponentBuilder builder) {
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
    public void inject(AdminDashboardActivity activity) {
      // Entry point called for the activity. It delegates so the injection steps live in one
      // place.
      injectAdminDashboardActivity(activity);
    }

    private AdminDashboardActivity injectAdminDashboardActivity(AdminDashboardActivity instance) {
      // The activity receives the fragment injector, so fragments hosted by this activity are
      // resolved through the map above. A fragment class missing from that map has no injector
      // here.
      AdminDashboardActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the news fragment subcomponent. It enforces that exactly one non-null fragment
     * is seeded before build.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        // The seed must be set before build. Injecting a fragment that was never seeded fails here
        // with an IllegalStateException naming the fragment class, rather than failing later.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFragment instance) {
        // Null is rejected at seeding time, so a set seed is always non-null when build checks it.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      /**
       * The builder, and the seed it holds, is not read. Injection uses only providers from the
       * enclosing component.
       */
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // Each injection calls get on the component's providers. Whether fragments share one
        // factory or executor depends on how those providers are set up, not on this code.
        NewsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the login fragment. It follows the same seed rule as the news builder.
     */
    private final class LoginFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Fails when build is called before seedInstance.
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
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The login fragment receives both the view model factory and the app executor.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the dashboard fragment. A non-null seed is required before build.
     */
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
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        // The dashboard fragment receives the view model factory and the executors.
        DashBoardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the analysis fragment. A non-null seed is required before build.
     */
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
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        // The analysis fragment receives the view model factory and the executors.
        AnalysisFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the PV graph fragment. A non-null seed is required before build.
     */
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
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        // The PV graph fragment receives the view model factory and the executor.
        PVGraphFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the admin dashboard fragment. A non-null seed is required before build.
     */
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
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        // The admin dashboard fragment receives the view model factory and the executor.
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the customers fragment. A non-null seed is required before build.
     */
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
      public void inject(CustomersFragment fragment) {
        injectCustomersFragment(fragment);
      }

      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        // Only the view model factory is injected into this fragment. No executor is passed,
        // unlike most sibling fragments.
        CustomersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the live action fragment. A non-null seed is required before build.
     */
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
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        // Only the view model factory is injected into this fragment. No executor is passed here
        // either.
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. Build refuses to run until a non-null activity has been
   * seeded.
   */
  private final class AdminDashboardActivitySubcomponentBuilder extends AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent.Builder {
    private AdminDashboardActivity seedInstance;

    @Override
    public AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent build() {
      // Fails when the activity was never seeded. The message carries the activity's canonical
      // class name.
      if (seedInstance == null) {
        throw new IllegalStateException(AdminDashboardActivity.class.getCanonicalName() + " must be set");
      }
      // The seeded activity is not passed on. Only the seed check depends on it.
      return new AdminDashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdminDashboardActivity instance) {
      // Null is rejected here, so a later build can only fail for a missing seed, never for a null
      // one.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
