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
import com.rendania.zerocarbon.ui.notifications.NotificationDetailActivity;
import com.rendania.zerocarbon.ui.notifications.NotificationDetailActivity_MembersInjector;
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
 * Root component that holds application-wide providers and the outer-level subcomponent builder
 * providers. Activity and fragment subcomponents are inner classes so they can read these fields
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the fragment injectors below through get() on every injection. Whether the same
   * instance comes back each time depends on how this provider is created.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<ZeroCarbonViewModelFactory> zeroCarbonViewModelFactoryProvider;

  /**
   * Referenced from the activity subcomponent's fragment map, so these alarm fragments can be
   * injected while hosted in NotificationDetailActivity.
   */
  private Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder>
      plantAlarmsFragmentSubcomponentBuilderProvider;

  private Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder>
      inverterAlarmsFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent created per NotificationDetailActivity injection. It owns builder providers for
   * eight fragments and exposes them, together with two outer ones, through a fragment injector
   * handed to the activity.
   */
  private final class NotificationDetailActivitySubcomponentImpl
      implements
          NotificationsDetailsActivityModule_ContributeAdminDashboadActivity
              .NotificationDetailActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>
        newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder>
        dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder>
        analysisFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder>
        pVGraphFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder>
        adminDashbaordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder>
        customersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder>
        liveActionFragmentSubcomponentBuilderProvider;

    /**
     * The builder argument only guarantees a seed instance was set before construction. Its value
     * is not kept here.
     */
    private NotificationDetailActivitySubcomponentImpl(
        NotificationDetailActivitySubcomponentBuilder builder) {

      // Providers must be assigned here before any inject call, because
      // getMapOfClassOfAndProviderOfFactoryOf reads them and would store nulls otherwise.
      initialize(builder);
    }

    /**
     * Builds the lookup that DispatchingAndroidInjector uses to pick a subcomponent by the
     * fragment's exact class. The ten entries cover two providers owned by the outer
     * DaggerAppComponent (plant and inverter alarms) and eight owned by this activity
     * subcomponent. A fragment class missing from this map cannot be injected through this
     * activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 10 matches the number of put calls below. Adding a fragment without
      // raising it only affects map sizing, but keep them in step. MapBuilder rejects duplicate
      // keys, so each fragment class must appear once.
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
     * A new DispatchingAndroidInjector and a new map are created on every call, so each activity
     * injection receives its own fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The unchecked suppression covers the generic provider assignments. Each provider returns a
     * fresh builder on every get(), so builder seed state is never shared between two fragment
     * injections.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotificationDetailActivitySubcomponentBuilder builder) {

      this.newsFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder
                get() {
              return new NewsFragmentSubcomponentBuilder();
            }
          };

      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder
                get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };

      this.dashBoardFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeDashboardFragment
                  .DashBoardFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent
                    .Builder
                get() {
              return new DashBoardFragmentSubcomponentBuilder();
            }
          };

      this.analysisFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAnalysisFragment
                  .AnalysisFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent
                    .Builder
                get() {
              return new AnalysisFragmentSubcomponentBuilder();
            }
          };

      this.pVGraphFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributePVGraphFragment
                  .PVGraphFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent
                    .Builder
                get() {
              return new PVGraphFragmentSubcomponentBuilder();
            }
          };

      this.adminDashbaordFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeAdminDashboardFragment
                  .AdminDashbaordFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAdminDashboardFragment
                    .AdminDashbaordFragmentSubcomponent
                    .Builder
                get() {
              return new AdminDashbaordFragmentSubcomponentBuilder();
            }
          };

      this.customersFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeCustomerFragment
                  .CustomersFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent
                    .Builder
                get() {
              return new CustomersFragmentSubcomponentBuilder();
            }
          };

      this.liveActionFragmentSubcomponentBuilderProvider =
          new Provider<
              FragmentBuildersModule_ContributeLiveActionFragment
                  .LiveActionFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent
                    .Builder
                get() {
              return new LiveActionFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(NotificationDetailActivity activity) {
      injectNotificationDetailActivity(activity);
    }

    /**
     * The activity receives only the fragment-dispatching injector. Its fragments are later
     * injected by looking up their class in the map built above.
     */
    private NotificationDetailActivity injectNotificationDetailActivity(
        NotificationDetailActivity instance) {
      NotificationDetailActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Each builder requires seedInstance before build(), and build() throws IllegalStateException
     * naming the fragment class when it was never set. The stored instance is not read by the
     * resulting subcomponent.
     */
    private final class NewsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFragment instance) {
        // Preconditions.checkNotNull fails fast on a null fragment, so the later null check in
        // build() only catches a missing call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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

    private final class DashBoardFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent
            .Builder {
      private DashBoardFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent
          build() {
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

    private final class CustomersFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent
            .Builder {
      private CustomersFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent
          build() {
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

    private final class LiveActionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent
            .Builder {
      private LiveActionFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent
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

    /**
     * Fragment subcomponents carry no state of their own. They inject straight from the outer
     * component's providers each time inject is called.
     */
    private final class NewsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // The view model factory is injected before the executors. Neither depends on the other,
        // so the order only matters if member injectors are changed to have side effects.
        NewsFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    private final class DashBoardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        DashBoardFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    private final class AnalysisFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        AnalysisFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    private final class PVGraphFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        PVGraphFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

    private final class AdminDashbaordFragmentSubcomponentImpl
        implements
            FragmentBuildersModule_ContributeAdminDashboardFragment
                .AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragmentSubcomponentImpl(
          AdminDashbaordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(
            instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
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
       * CustomersFragment receives only the view model factory, not AppExecutors, unlike most
       * fragments in this subcomponent.
       */
      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        CustomersFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LiveActionFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent {
      private LiveActionFragmentSubcomponentImpl(LiveActionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }

      /**
       * LiveActionFragment also receives only the view model factory.
       */
      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        LiveActionFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. build() throws IllegalStateException if seedInstance
   * was never called, and seedInstance rejects null at the call site.
   */
  private final class NotificationDetailActivitySubcomponentBuilder
      extends NotificationsDetailsActivityModule_ContributeAdminDashboadActivity
          .NotificationDetailActivitySubcomponent.Builder {
    private NotificationDetailActivity seedInstance;

    @Override
    public NotificationsDetailsActivityModule_ContributeAdminDashboadActivity
            .NotificationDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
