package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.AppExecutors;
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
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity;
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity_MembersInjector;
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
 * Top-level component; the activity and fragment subcomponents below read its providers through
 * DaggerAppComponent.this, so those fields must be assigned before any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ZeroCarbonViewModelFactory> zeroCarbonViewModelFactoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder> inverterAlarmsFragmentSubcomponentBuilderProvider;

  private Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder> plantAlarmsFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for one NotificationsActivity; it owns the builder providers for the fragments
   * hosted by that activity.
   */
  private final class NotificationsActivitySubcomponentImpl implements NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder> analysisFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder> pVGraphFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder> adminDashbaordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder> customersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder> liveActionFragmentSubcomponentBuilderProvider;

    private NotificationsActivitySubcomponentImpl(NotificationsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider returns a fresh builder on every get(), because a builder holds one seed
     * instance and must not be shared between fragments.
     */
    private void initialize(final NotificationsActivitySubcomponentBuilder builder) {
      this.newsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder get(
            ) {
          return new NewsFragmentSubcomponentBuilder();
        }
      };
      this.loginFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get(
            ) {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.dashBoardFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder get(
            ) {
          return new DashBoardFragmentSubcomponentBuilder();
        }
      };
      this.analysisFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder get(
            ) {
          return new AnalysisFragmentSubcomponentBuilder();
        }
      };
      this.pVGraphFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder get(
            ) {
          return new PVGraphFragmentSubcomponentBuilder();
        }
      };
      this.adminDashbaordFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder get(
            ) {
          return new AdminDashbaordFragmentSubcomponentBuilder();
        }
      };
      this.customersFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder get(
            ) {
          return new CustomersFragmentSubcomponentBuilder();
        }
      };
      this.liveActionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder get(
            ) {
          return new LiveActionFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder; the dispatching
     * injector looks up the exact runtime class, so a subclass not listed here gets no injection.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The map size hint of 10 matches the ten put calls; adding or removing a fragment binding
      // without changing it only affects preallocation, but a duplicate key makes MapBuilder fail
      // at build time. The two alarm fragments come from the outer component's providers, so they
      // are injectable from inside this activity even though they are not declared by this
      // subcomponent.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(PlantAlarmsFragment.class, (Provider) DaggerAppComponent.this.plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) DaggerAppComponent.this.inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // A new dispatching injector and a new map are built on every call, so each activity
      // instance gets its own; nothing here caches them.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Entry point called with the activity; it only delegates so the injection order stays in one
     * place.
     */
    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    /**
     * Returns the same instance it received, after filling its fields.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      // The fragment injector must be set on the activity before any child fragment asks it for
      // injection; a fragment attached earlier would find no dispatcher and fail.
      NotificationsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The view model factory is fetched per injection from the outer component's provider;
      // whether the same instance is returned each time depends on how that provider is bound.
      NotificationsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder contract: seedInstance must be called with a non-null fragment before build,
     * otherwise build throws IllegalStateException.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public void seedInstance(NewsFragment fragment) {
        // A null fragment is rejected here with a NullPointerException rather than later in build.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build(
          ) {
        // Guards against build being called without a seed; the message carries the fragment's
        // class name.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The builder argument is accepted but not read, since this fragment's dependencies all come
     * from the outer component.
     */
    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      /**
       * Order of the two injections does not matter; neither call depends on the other.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        NewsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract as the other fragment builders: a null seed fails in
     * seedInstance, a missing seed fails in build.
     */
    private final class LoginFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public void seedInstance(LoginFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Holds no state of its own; every inject call reads the outer component's providers.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract; build fails if seedInstance was never called.
     */
    private final class DashBoardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder {
      private DashBoardFragment seedInstance;

      @Override
      public void seedInstance(DashBoardFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(DashBoardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; dependencies come from the outer component at inject time.
     */
    private final class DashBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        DashBoardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract; build fails if seedInstance was never called.
     */
    private final class AnalysisFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder {
      private AnalysisFragment seedInstance;

      @Override
      public void seedInstance(AnalysisFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(AnalysisFragment.class.getCanonicalName() + " must be set");
        }
        return new AnalysisFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; dependencies come from the outer component at inject time.
     */
    private final class AnalysisFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        AnalysisFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract; build fails if seedInstance was never called.
     */
    private final class PVGraphFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder {
      private PVGraphFragment seedInstance;

      @Override
      public void seedInstance(PVGraphFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(PVGraphFragment.class.getCanonicalName() + " must be set");
        }
        return new PVGraphFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; dependencies come from the outer component at inject time.
     */
    private final class PVGraphFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        PVGraphFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract; build fails if seedInstance was never called.
     */
    private final class AdminDashbaordFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder {
      private AdminDashbaordFragment seedInstance;

      @Override
      public void seedInstance(AdminDashbaordFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(AdminDashbaordFragment.class.getCanonicalName() + " must be set");
        }
        return new AdminDashbaordFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Stateless; dependencies come from the outer component at inject time.
     */
    private final class AdminDashbaordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragmentSubcomponentImpl(AdminDashbaordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    private final class CustomersFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder {
      private CustomersFragment seedInstance;

      @Override
      public void seedInstance(CustomersFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(CustomersFragment.class.getCanonicalName() + " must be set");
        }
        return new CustomersFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Unlike most fragments here, only the view model factory is injected; no executors are set on
     * this fragment.
     */
    private final class CustomersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent {
      private CustomersFragmentSubcomponentImpl(CustomersFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CustomersFragment fragment) {
        injectCustomersFragment(fragment);
      }

      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        CustomersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract; build fails if seedInstance was never called.
     */
    private final class LiveActionFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder {
      private LiveActionFragment seedInstance;

      @Override
      public void seedInstance(LiveActionFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(LiveActionFragment.class.getCanonicalName() + " must be set");
        }
        return new LiveActionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Like the customers fragment, receives only the view model factory and no executors.
     */
    private final class LiveActionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent {
      private LiveActionFragmentSubcomponentImpl(LiveActionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builds the activity subcomponent; seedInstance rejects null and build throws
   * IllegalStateException when no activity was seeded.
   */
  private final class NotificationsActivitySubcomponentBuilder extends NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent.Builder {
    private NotificationsActivity seedInstance;

    @Override
    public void seedInstance(NotificationsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationsActivity.class.getCanonicalName() + " must be set");
      }
      // The seeded activity is not passed on; the subcomponent only needs the builder to exist,
      // and injection receives the activity again through inject.
      return new NotificationsActivitySubcomponentImpl(this);
    }
  }

}
