package com.rendania.zerocarbon.di;

import androidx.fragment.app.Fragment;

import com.rendania.zerocarbon.AppExecutors;
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment;
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment_MembersInjector;
import com.rendania.zerocarbon.ui.customers.CustomersActivity;
import com.rendania.zerocarbon.ui.customers.CustomersActivity_MembersInjector;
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

public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder>
      inverterAlarmsFragmentSubcomponentBuilderProvider;

  private Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder>
      plantAlarmsFragmentSubcomponentBuilderProvider;

  private Provider<ZeroCarbonViewModelFactory> zeroCarbonViewModelFactoryProvider;

  private final class CustomersActivitySubcomponentImpl
      implements CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent
            .Builder>
        dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent
            .Builder>
        analysisFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent
            .Builder>
        pVGraphFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment
            .AdminDashbaordFragmentSubcomponent.Builder>
        adminDashbaordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent
            .Builder>
        customersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent
            .Builder>
        liveActionFragmentSubcomponentBuilderProvider;

    private CustomersActivitySubcomponentImpl(
        CustomersActivitySubcomponentBuilder customersActivitySubcomponentBuilder) {

      initialize(customersActivitySubcomponentBuilder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each fragment class to the provider of its subcomponent builder; the dispatching
      // injector looks up a fragment's exact runtime class here, so a fragment whose class is not
      // a key cannot be injected through this activity. The expected size is 10, one per put
      // below, and a duplicate key makes build fail.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(10)
          .put(
              PlantAlarmsFragment.class,
              DaggerAppComponent.this.plantAlarmsFragmentSubcomponentBuilderProvider)
          .put(
              InverterAlarmsFragment.class,
              DaggerAppComponent.this.inverterAlarmsFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, newsFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, loginFragmentSubcomponentBuilderProvider)
          .put(DashBoardFragment.class, dashBoardFragmentSubcomponentBuilderProvider)
          .put(AnalysisFragment.class, analysisFragmentSubcomponentBuilderProvider)
          .put(PVGraphFragment.class, pVGraphFragmentSubcomponentBuilderProvider)
          .put(AdminDashbaordFragment.class, adminDashbaordFragmentSubcomponentBuilderProvider)
          .put(CustomersFragment.class, customersFragmentSubcomponentBuilderProvider)
          .put(LiveActionFragment.class, liveActionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector is built on every call from a freshly assembled map;
     * injectCustomersActivity calls it once per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CustomersActivitySubcomponentBuilder customersActivitySubcomponentBuilder) {
      // Each provider returns a new builder on every get, so no builder or seeded fragment is
      // shared between two injections.
      this.newsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent
                    .Builder
                get() {
              return new NewsFragmentSubcomponentBuilder();
            }
          };
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent
                  .Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent
                    .Builder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.dashBoardFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeDashboardFragment
                  .DashBoardFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDashboardFragment
                    .DashBoardFragmentSubcomponent.Builder
                get() {
              return new DashBoardFragmentSubcomponentBuilder();
            }
          };
      this.analysisFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAnalysisFragment
                  .AnalysisFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAnalysisFragment
                    .AnalysisFragmentSubcomponent.Builder
                get() {
              return new AnalysisFragmentSubcomponentBuilder();
            }
          };
      this.pVGraphFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePVGraphFragment
                  .PVGraphFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributePVGraphFragment
                    .PVGraphFragmentSubcomponent.Builder
                get() {
              return new PVGraphFragmentSubcomponentBuilder();
            }
          };
      this.adminDashbaordFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAdminDashboardFragment
                  .AdminDashbaordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAdminDashboardFragment
                    .AdminDashbaordFragmentSubcomponent.Builder
                get() {
              return new AdminDashbaordFragmentSubcomponentBuilder();
            }
          };
      this.customersFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCustomerFragment
                  .CustomersFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCustomerFragment
                    .CustomersFragmentSubcomponent.Builder
                get() {
              return new CustomersFragmentSubcomponentBuilder();
            }
          };
      this.liveActionFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeLiveActionFragment
                  .LiveActionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLiveActionFragment
                    .LiveActionFragmentSubcomponent.Builder
                get() {
              return new LiveActionFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(CustomersActivity activity) {
      injectCustomersActivity(activity);
    }

    /**
     * Fills three members on the activity: the fragment injector, the view model factory and the
     * executors. Both shared objects come from the outer component's providers, which are read on
     * each injection.
     */
    private CustomersActivity injectCustomersActivity(CustomersActivity instance) {
      // Giving the activity its own dispatching injector lets its fragments resolve through this
      // activity's map instead of only the application-level bindings.
      CustomersActivity_MembersInjector.injectDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      CustomersActivity_MembersInjector.injectViewModelFactory(
              instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
      CustomersActivity_MembersInjector.injectAppExecutor(
              instance, DaggerAppComponent.this.appExecutorsProvider.get());
      return instance;
    }

    /**
     * Builder for a news fragment subcomponent. build requires seedInstance to have been called
     * first; the same pattern holds for every fragment builder below and for the activity builder.
     */
    private final class NewsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        // Fails early if no fragment was seeded, naming the missing class in the message, rather
        // than creating a subcomponent with no instance behind it.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFragment instance) {
        // A null fragment is rejected here, so build can only fail with the must-be-set message
        // when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      /**
       * The builder argument is unused; the subcomponent takes no state from it and holds nothing
       * of its own, reading everything from the outer component when it injects.
       */
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      /**
       * Sets the view model factory and then the executors on the fragment; the method returns the
       * same instance it was given.
       */
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        NewsFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Same seeding rule as the news builder: a non-null LoginFragment must be passed to
     * seedInstance before build.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder {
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

    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Login fragments receive the same two members as news fragments, under the member
       * injector's own method names.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the dashboard subcomponent; build throws IllegalStateException if no fragment
     * was seeded.
     */
    private final class DashBoardFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent
            .Builder {
      private DashBoardFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
                  DashBoardFragment.class.getCanonicalName() + " must be set");
        }
        return new DashBoardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashBoardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class DashBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      /**
       * The dashboard fragment gets both the view model factory and the executors.
       */
      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        DashBoardFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the analysis subcomponent, with the same seed-before-build rule.
     */
    private final class AnalysisFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent
            .Builder {
      private AnalysisFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
                  AnalysisFragment.class.getCanonicalName() + " must be set");
        }
        return new AnalysisFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnalysisFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AnalysisFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      /**
       * The analysis fragment gets both the view model factory and the executors.
       */
      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        AnalysisFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the PV graph subcomponent, with the same seed-before-build rule.
     */
    private final class PVGraphFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent
            .Builder {
      private PVGraphFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
                  PVGraphFragment.class.getCanonicalName() + " must be set");
        }
        return new PVGraphFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PVGraphFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PVGraphFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      /**
       * The PV graph fragment gets both the view model factory and the executors.
       */
      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        PVGraphFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the admin dashboard subcomponent, with the same seed-before-build rule.
     */
    private final class AdminDashbaordFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAdminDashboardFragment
            .AdminDashbaordFragmentSubcomponent.Builder {
      private AdminDashbaordFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAdminDashboardFragment
              .AdminDashbaordFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
                  AdminDashbaordFragment.class.getCanonicalName() + " must be set");
        }
        return new AdminDashbaordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdminDashbaordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AdminDashbaordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAdminDashboardFragment
                .AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragmentSubcomponentImpl(
          AdminDashbaordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      /**
       * The admin dashboard fragment gets both the view model factory and the executors.
       */
      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the customers fragment subcomponent, with the same seed-before-build rule.
     */
    private final class CustomersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent
            .Builder {
      private CustomersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
                  CustomersFragment.class.getCanonicalName() + " must be set");
        }
        return new CustomersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CustomersFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent {
      private CustomersFragmentSubcomponentImpl(CustomersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CustomersFragment fragment) {
        injectCustomersFragment(fragment);
      }

      /**
       * Only the view model factory is injected here; unlike most fragments in this map, no
       * executors are set on this fragment.
       */
      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        CustomersFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the live action subcomponent, with the same seed-before-build rule.
     */
    private final class LiveActionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLiveActionFragment
            .LiveActionFragmentSubcomponent.Builder {
      private LiveActionFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeLiveActionFragment
              .LiveActionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
                  LiveActionFragment.class.getCanonicalName() + " must be set");
        }
        return new LiveActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LiveActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LiveActionFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLiveActionFragment
                .LiveActionFragmentSubcomponent {
      private LiveActionFragmentSubcomponentImpl(LiveActionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }

      /**
       * Only the view model factory is injected here; no executors are set on this fragment.
       */
      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        LiveActionFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. The activity must be passed to seedInstance before
   * build, and null is rejected there. The seeded instance is checked but not passed on: the
   * subcomponent reads only this builder's reference.
   */
  private final class CustomersActivitySubcomponentBuilder
      extends CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent
          .Builder {
    private CustomersActivity seedInstance;

    @Override
    public CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent build() {
      // Throws IllegalStateException naming the activity class when no activity was seeded, before
      // any fragment providers are created.
      if (seedInstance == null) {
        throw new IllegalStateException(
                CustomersActivity.class.getCanonicalName() + " must be set");
      }
      return new CustomersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CustomersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
