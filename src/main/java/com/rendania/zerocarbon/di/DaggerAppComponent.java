package com.rendania.zerocarbon.di;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.ViewModel;

import com.rendania.zerocarbon.AppExecutors;
import com.rendania.zerocarbon.AppExecutors_Factory;
import com.rendania.zerocarbon.MainActivity;
import com.rendania.zerocarbon.ZeroCarbonApp;
import com.rendania.zerocarbon.ZeroCarbonApp_MembersInjector;
import com.rendania.zerocarbon.api.EnergyGraphService;
import com.rendania.zerocarbon.api.SunriseApiService;
import com.rendania.zerocarbon.api.WeatherApiService;
import com.rendania.zerocarbon.api.ZeroCarbonLoginService;
import com.rendania.zerocarbon.api.ZeroCarbonService;
import com.rendania.zerocarbon.api.ZeroCarbonServiceTest;
import com.rendania.zerocarbon.repository.AdminDashboardRepository_Factory;
import com.rendania.zerocarbon.repository.AlarmsListRepository_Factory;
import com.rendania.zerocarbon.repository.DashboardRepository_Factory;
import com.rendania.zerocarbon.repository.LoginRepository_Factory;
import com.rendania.zerocarbon.repository.NewsRepository_Factory;
import com.rendania.zerocarbon.repository.NotificationsRepository_Factory;
import com.rendania.zerocarbon.repository.PVGraphRepository_Factory;
import com.rendania.zerocarbon.repository.PlantsRepository_Factory;
import com.rendania.zerocarbon.ui.customers.CustomersActivity;
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity;
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel;
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel_Factory;
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity;
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashboardViewModel;
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashboardViewModel_Factory;
import com.rendania.zerocarbon.ui.inverter_details.InverterAlarmsFragment;
import com.rendania.zerocarbon.ui.inverter_details.InverterAlarmsFragment_MembersInjector;
import com.rendania.zerocarbon.ui.login.LoginViewModel;
import com.rendania.zerocarbon.ui.login.LoginViewModel_Factory;
import com.rendania.zerocarbon.ui.news.NewsViewModel;
import com.rendania.zerocarbon.ui.news.NewsViewModel_Factory;
import com.rendania.zerocarbon.ui.notifications.NotificationDetailActivity;
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity;
import com.rendania.zerocarbon.ui.notifications.NotificationsViewModel;
import com.rendania.zerocarbon.ui.notifications.NotificationsViewModel_Factory;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsFragment;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsFragment_MembersInjector;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsViewModel;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsViewModel_Factory;
import com.rendania.zerocarbon.ui.plants.PlantsActivity;
import com.rendania.zerocarbon.ui.plants.PlantsViewModel;
import com.rendania.zerocarbon.ui.plants.PlantsViewModel_Factory;
import com.rendania.zerocarbon.ui.pv_graph.PVGraphViewModel;
import com.rendania.zerocarbon.ui.pv_graph.PVGraphViewModel_Factory;
import com.rendania.zerocarbon.viewmodel.ZeroCarbonViewModelFactory;
import com.rendania.zerocarbon.viewmodel.ZeroCarbonViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<DashboardActivityModule_ContributeDashboadActivity.DashBoadActivitySubcomponent.Builder> dashBoadActivitySubcomponentBuilderProvider;

  private Provider<AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent.Builder> adminDashboardActivitySubcomponentBuilderProvider;

  private Provider<PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent.Builder> plantsActivitySubcomponentBuilderProvider;

  private Provider<CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent.Builder> customersActivitySubcomponentBuilderProvider;

  private Provider<NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent.Builder>
      notificationsActivitySubcomponentBuilderProvider;

  private Provider<NotificationsDetailsActivityModule_ContributeAdminDashboadActivity.NotificationDetailActivitySubcomponent.Builder>
      notificationDetailActivitySubcomponentBuilderProvider;

  private Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder> plantAlarmsFragmentSubcomponentBuilderProvider;

  private Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder> inverterAlarmsFragmentSubcomponentBuilderProvider;

  private NewsRepository_Factory newsRepositoryProvider;

  private Provider<ZeroCarbonService> provideZeroCarbonServiceProvider;

  private NewsViewModel_Factory newsViewModelProvider;

  private LoginRepository_Factory loginRepositoryProvider;

  private Provider<ZeroCarbonLoginService> provideZeroCarbonLoginServiceProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private Provider<ZeroCarbonServiceTest> provideZeroCarbonServiceTestProvider;

  private Provider<EnergyGraphService> provideEnergyGraphServiceTestProvider;

  private Provider<WeatherApiService> provideWeatherServiceProvider;

  private Provider<SunriseApiService> provideSunRiseServiceProvider;

  private DashboardRepository_Factory dashboardRepositoryProvider;

  private DashboardViewModel_Factory dashboardViewModelProvider;

  private PVGraphRepository_Factory pVGraphRepositoryProvider;

  private PVGraphViewModel_Factory pVGraphViewModelProvider;

  private PlantsRepository_Factory plantsRepositoryProvider;

  private PlantsViewModel_Factory plantsViewModelProvider;

  private AdminDashboardRepository_Factory adminDashboardRepositoryProvider;

  private AdminDashboardViewModel_Factory adminDashboardViewModelProvider;

  private AlarmsListRepository_Factory alarmsListRepositoryProvider;

  private PlantAlarmsViewModel_Factory plantAlarmsViewModelProvider;

  private NotificationsRepository_Factory notificationsRepositoryProvider;

  private NotificationsViewModel_Factory notificationsViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ZeroCarbonViewModelFactory> zeroCarbonViewModelFactoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Instances come only from Builder.build(), which has already checked that the required
   * Application is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Builds a new map on every call, with exactly seven activity entries; the capacity of 7 matches
   * them. The raw casts widen each typed subcomponent builder provider to the factory type the map
   * requires.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(7)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(DashBoadActivity.class, (Provider) dashBoadActivitySubcomponentBuilderProvider)
        .put(AdminDashboardActivity.class, (Provider) adminDashboardActivitySubcomponentBuilderProvider)
        .put(PlantsActivity.class, (Provider) plantsActivitySubcomponentBuilderProvider)
        .put(CustomersActivity.class, (Provider) customersActivitySubcomponentBuilderProvider)
        .put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider)
        .put(NotificationDetailActivity.class, (Provider) notificationDetailActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new dispatching injector each time it is called, backed by a freshly built activity
   * map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() returns a new subcomponent builder. Every activity or fragment injection
    // therefore starts from its own builder and seed instance.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.dashBoadActivitySubcomponentBuilderProvider =
        new Provider<DashboardActivityModule_ContributeDashboadActivity.DashBoadActivitySubcomponent.Builder>() {
          @Override
          public DashboardActivityModule_ContributeDashboadActivity.DashBoadActivitySubcomponent.Builder get() {
            return new DashBoadActivitySubcomponentBuilder();
          }
        };
    this.adminDashboardActivitySubcomponentBuilderProvider =
        new Provider<AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent.Builder>() {
          @Override
          public AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent.Builder get() {
            return new AdminDashboardActivitySubcomponentBuilder();
          }
        };
    this.plantsActivitySubcomponentBuilderProvider =
        new Provider<PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent.Builder>() {
          @Override
          public PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent.Builder get() {
            return new PlantsActivitySubcomponentBuilder();
          }
        };
    this.customersActivitySubcomponentBuilderProvider =
        new Provider<CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent.Builder>() {
          @Override
          public CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent.Builder get() {
            return new CustomersActivitySubcomponentBuilder();
          }
        };
    this.notificationsActivitySubcomponentBuilderProvider =
        new Provider<NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent.Builder>() {
          @Override
          public NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent.Builder get() {
            return new NotificationsActivitySubcomponentBuilder();
          }
        };
    this.notificationDetailActivitySubcomponentBuilderProvider =
        new Provider<NotificationsDetailsActivityModule_ContributeAdminDashboadActivity.NotificationDetailActivitySubcomponent.Builder>() {
          @Override
          public NotificationsDetailsActivityModule_ContributeAdminDashboadActivity.NotificationDetailActivitySubcomponent.Builder get() {
            return new NotificationDetailActivitySubcomponentBuilder();
          }
        };
    this.plantAlarmsFragmentSubcomponentBuilderProvider =
        new Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder>() {
          @Override
          public PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder get() {
            return new PlantAlarmsFragmentSubcomponentBuilder();
          }
        };
    this.inverterAlarmsFragmentSubcomponentBuilderProvider =
        new Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder>() {
          @Override
          public InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder get() {
            return new InverterAlarmsFragmentSubcomponentBuilder();
          }
        };
    // Wrapping the factory in DoubleCheck makes the service a lazily created, thread-safe single
    // instance for this component. Every repository below that takes this provider shares that one
    // service object.
    this.provideZeroCarbonServiceProvider = DoubleCheck.provider(AppModule_ProvideZeroCarbonServiceFactory.create(builder.appModule));
    // Repository factories are not wrapped in DoubleCheck, so each ViewModel built through them
    // gets a new repository. Only the services underneath are shared.
    this.newsRepositoryProvider = NewsRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
    this.provideZeroCarbonLoginServiceProvider = DoubleCheck.provider(AppModule_ProvideZeroCarbonLoginServiceFactory.create(builder.appModule));
    this.loginRepositoryProvider = LoginRepository_Factory.create(this.provideZeroCarbonLoginServiceProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(this.loginRepositoryProvider);
    this.provideZeroCarbonServiceTestProvider = DoubleCheck.provider(AppModule_ProvideZeroCarbonServiceTestFactory.create(builder.appModule));
    this.provideEnergyGraphServiceTestProvider = DoubleCheck.provider(AppModule_ProvideEnergyGraphServiceTestFactory.create(builder.appModule));
    this.provideWeatherServiceProvider = DoubleCheck.provider(AppModule_ProvideWeatherServiceFactory.create(builder.appModule));
    // The local variable and the field refer to the same DoubleCheck provider. Passing either one
    // to the dashboard repository gives the same service.
    Provider<SunriseApiService> provideSunRiseServiceProvider = this.provideSunRiseServiceProvider = DoubleCheck.provider(AppModule_ProvideSunRiseServiceFactory.create(builder.appModule));
    // The dashboard repository is the only one here that takes five services. Argument order must
    // match the factory's create signature.
    this.dashboardRepositoryProvider = DashboardRepository_Factory.create(this.provideZeroCarbonServiceProvider, this.provideZeroCarbonServiceTestProvider, this.provideEnergyGraphServiceTestProvider, this.provideWeatherServiceProvider, provideSunRiseServiceProvider);
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create(this.dashboardRepositoryProvider);
    this.pVGraphRepositoryProvider = PVGraphRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.pVGraphViewModelProvider = PVGraphViewModel_Factory.create(this.pVGraphRepositoryProvider);
    this.plantsRepositoryProvider = PlantsRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.plantsViewModelProvider = PlantsViewModel_Factory.create(this.plantsRepositoryProvider);
    // The admin dashboard repository takes the ZeroCarbonServiceTest provider, not the
    // ZeroCarbonService provider used by the other repositories.
    this.adminDashboardRepositoryProvider = AdminDashboardRepository_Factory.create(this.provideZeroCarbonServiceTestProvider);
    this.adminDashboardViewModelProvider = AdminDashboardViewModel_Factory.create(this.adminDashboardRepositoryProvider);
    this.alarmsListRepositoryProvider = AlarmsListRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.plantAlarmsViewModelProvider = PlantAlarmsViewModel_Factory.create(this.alarmsListRepositoryProvider);
    this.notificationsRepositoryProvider = NotificationsRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(this.notificationsRepositoryProvider);
    // The capacity of 8 matches the eight puts. The keys are ViewModel classes, so a ViewModel
    // that is not listed here cannot be produced through zeroCarbonViewModelFactoryProvider. The
    // raw Provider casts are needed because each factory is typed to its own ViewModel subclass,
    // not to ViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8).put(NewsViewModel.class, (Provider) newsViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(PVGraphViewModel.class, (Provider) pVGraphViewModelProvider).put(PlantsViewModel.class, (Provider) plantsViewModelProvider).put(AdminDashboardViewModel.class, (Provider) adminDashboardViewModelProvider).put(PlantAlarmsViewModel.class, (Provider) plantAlarmsViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).build();
    // The ViewModel factory is a single instance, but it holds providers rather than ViewModels.
    // Each lookup still goes through the unscoped ViewModel factories and yields a new ViewModel.
    this.zeroCarbonViewModelFactoryProvider = DoubleCheck.provider(ZeroCarbonViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
  }

  @Override
  public void inject(ZeroCarbonApp zeroCarbonApp) {
    injectZeroCarbonApp(zeroCarbonApp);
  }

  private ZeroCarbonApp injectZeroCarbonApp(ZeroCarbonApp instance) {
    // The app receives the dispatching injector that maps activity classes to their subcomponent
    // builders. An activity class missing from that map cannot be injected through it.
    ZeroCarbonApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the module and the Application before the component is built. build() can be called
   * more than once, and each call creates a separate component with its own single instances.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // An unset module falls back to a default AppModule, so callers only have to supply the
      // Application.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The Application has no default. Building without it fails here, before any provider is
      // created.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Null is rejected when the value is set, so the check in build() only catches a setter that
      // was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class PlantsActivitySubcomponentBuilder
      extends PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent.Builder {
    private PlantsActivity seedInstance;

    @Override
    public PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent build() {
      // The seed instance is required. Calling build() before seedInstance() throws instead of
      // returning a subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(PlantsActivity.class.getCanonicalName() + " must be set");
      }
      return new PlantsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlantsActivity activity) {
      // Null is rejected immediately, so a seeded builder always holds a non-null activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CustomersActivitySubcomponentBuilder
      extends CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent.Builder {
    private CustomersActivity seedInstance;

    @Override
    public CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CustomersActivity.class.getCanonicalName() + " must be set");
      }
      return new CustomersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CustomersActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class NotificationsActivitySubcomponentBuilder
      extends NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent.Builder {
    private NotificationsActivity seedInstance;

    @Override
    public NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationsActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class NotificationDetailActivitySubcomponentBuilder
      extends NotificationsDetailsActivityModule_ContributeAdminDashboadActivity.NotificationDetailActivitySubcomponent.Builder {
    private NotificationDetailActivity seedInstance;

    @Override
    public NotificationsDetailsActivityModule_ContributeAdminDashboadActivity.NotificationDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NotificationDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class PlantAlarmsFragmentSubcomponentImpl
      implements PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent {
    /**
     * The builder is accepted but nothing is read from it. Injection here uses only the enclosing
     * component's providers.
     */
    private PlantAlarmsFragmentSubcomponentImpl(PlantAlarmsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PlantAlarmsFragment fragment) {
      injectPlantAlarmsFragment(fragment);
    }

    private PlantAlarmsFragment injectPlantAlarmsFragment(PlantAlarmsFragment instance) {
      // Because the factory provider is wrapped in DoubleCheck, get() hands every fragment the
      // same ViewModel factory instance.
      PlantAlarmsFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PlantAlarmsFragmentSubcomponentBuilder
      extends PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder {
    private PlantAlarmsFragment seedInstance;

    @Override
    public PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent build() {
      // Same rule as the activity builders: no fragment seeded, no subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(PlantAlarmsFragment.class.getCanonicalName() + " must be set");
      }
      return new PlantAlarmsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlantAlarmsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class InverterAlarmsFragmentSubcomponentImpl
      implements InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent {
    /**
     * Nothing is read from the builder. The injected factory comes from the enclosing component.
     */
    private InverterAlarmsFragmentSubcomponentImpl(InverterAlarmsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(InverterAlarmsFragment fragment) {
      injectInverterAlarmsFragment(fragment);
    }

    private InverterAlarmsFragment injectInverterAlarmsFragment(InverterAlarmsFragment instance) {
      // Same shared ViewModel factory as the plant alarms fragment receives.
      InverterAlarmsFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InverterAlarmsFragmentSubcomponentBuilder
      extends InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder {
    private InverterAlarmsFragment seedInstance;

    @Override
    public InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InverterAlarmsFragment.class.getCanonicalName() + " must be set");
      }
      return new InverterAlarmsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InverterAlarmsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
