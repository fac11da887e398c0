/*
 * Wires the application's object graph: a root component creates the long-lived services and a
 * view-model factory once, and nested activity and fragment subcomponents hand those shared
 * objects to each screen as it is injected. Control starts at builder(), whose build() requires an
 * Application and then runs initialize, which fills every provider field in dependency order.
 * Injecting the application gives it a dispatcher keyed by activity class. When an activity is
 * injected, that dispatcher takes the matching builder provider, seeds a fresh builder with the
 * activity, builds a subcomponent and calls inject. Each activity subcomponent in turn gives its
 * activity a fragment dispatcher built from its own fragment builder providers plus the two alarm
 * providers held at the root. Fragment inject methods read only root-level providers, so every
 * screen shares the same memoized services, view-model factory and executors.
 */
package com.rendania.zerocarbon.di;

import android.app.Activity;
import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rendania.zerocarbon.AppExecutors;
import com.rendania.zerocarbon.AppExecutors_Factory;
import com.rendania.zerocarbon.EnegyDetail;
import com.rendania.zerocarbon.EnegyDetail_MembersInjector;
import com.rendania.zerocarbon.MainActivity;
import com.rendania.zerocarbon.MainActivity_MembersInjector;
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
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment;
import com.rendania.zerocarbon.ui.analysis.AnalysisFragment_MembersInjector;
import com.rendania.zerocarbon.ui.customers.CustomersActivity;
import com.rendania.zerocarbon.ui.customers.CustomersActivity_MembersInjector;
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity;
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity_MembersInjector;
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment;
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment_MembersInjector;
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel;
import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel_Factory;
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity;
import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity_MembersInjector;
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashbaordFragment;
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashbaordFragment_MembersInjector;
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashboardViewModel;
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashboardViewModel_Factory;
import com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment.CustomersFragment;
import com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment.CustomersFragment_MembersInjector;
import com.rendania.zerocarbon.ui.graph_detail_fragment.EnergyGraphDetailFragment;
import com.rendania.zerocarbon.ui.graph_detail_fragment.EnergyGraphDetailFragment_MembersInjector;
import com.rendania.zerocarbon.ui.inverter_details.InverterAlarmsFragment;
import com.rendania.zerocarbon.ui.inverter_details.InverterAlarmsFragment_MembersInjector;
import com.rendania.zerocarbon.ui.live_action.LiveActionFragment;
import com.rendania.zerocarbon.ui.live_action.LiveActionFragment_MembersInjector;
import com.rendania.zerocarbon.ui.login.LoginFragment;
import com.rendania.zerocarbon.ui.login.LoginFragment_MembersInjector;
import com.rendania.zerocarbon.ui.login.LoginViewModel;
import com.rendania.zerocarbon.ui.login.LoginViewModel_Factory;
import com.rendania.zerocarbon.ui.news.NewsFragment;
import com.rendania.zerocarbon.ui.news.NewsFragment_MembersInjector;
import com.rendania.zerocarbon.ui.news.NewsViewModel;
import com.rendania.zerocarbon.ui.news.NewsViewModel_Factory;
import com.rendania.zerocarbon.ui.notifications.NotificationDetailActivity;
import com.rendania.zerocarbon.ui.notifications.NotificationDetailActivity_MembersInjector;
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity;
import com.rendania.zerocarbon.ui.notifications.NotificationsActivity_MembersInjector;
import com.rendania.zerocarbon.ui.notifications.NotificationsViewModel;
import com.rendania.zerocarbon.ui.notifications.NotificationsViewModel_Factory;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsFragment;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsFragment_MembersInjector;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsViewModel;
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsViewModel_Factory;
import com.rendania.zerocarbon.ui.plants.PlantsActivity;
import com.rendania.zerocarbon.ui.plants.PlantsActivity_MembersInjector;
import com.rendania.zerocarbon.ui.plants.PlantsViewModel;
import com.rendania.zerocarbon.ui.plants.PlantsViewModel_Factory;
import com.rendania.zerocarbon.ui.pv_graph.PVGraphFragment;
import com.rendania.zerocarbon.ui.pv_graph.PVGraphFragment_MembersInjector;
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

/**
 * Root component that holds application-wide providers and the outer-level subcomponent builder
 * providers. Activity and fragment subcomponents are inner classes so they can read these fields
 * through DaggerAppComponent.this. The raw Provider casts used when filling the fragment maps need
 * the suppressions below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Reached through the activity map that the application's dispatcher holds. Each get() makes a
  // new MainActivitySubcomponentBuilder, so two MainActivity instances never share a builder or
  // the subcomponent it builds. The field is assigned once in initialize and only read after that.
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  // Builder provider for DashBoadActivity. Its subcomponent is the only one whose fragment map
  // also holds EnergyGraphDetailFragment. Like its siblings, it keeps no state between get()
  // calls.
  private Provider<DashboardActivityModule_ContributeDashboadActivity.DashBoadActivitySubcomponent.Builder> dashBoadActivitySubcomponentBuilderProvider;

  // Builder provider for AdminDashboardActivity. The subcomponent it yields gives the activity
  // only the fragment dispatcher, with no view-model factory and no executors.
  private Provider<AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent.Builder> adminDashboardActivitySubcomponentBuilderProvider;

  // Builder provider stored under PlantsActivity.class in the activity map. The subcomponent it
  // produces injects both a fragment dispatcher and the shared view-model factory into the
  // activity.
  private Provider<PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent.Builder> plantsActivitySubcomponentBuilderProvider;

  // Builder provider stored under CustomersActivity.class. Its subcomponent is the only activity
  // subcomponent that also hands the shared AppExecutors to the activity itself.
  private Provider<CustomersActivityModule_ContributeCustomersActivity.CustomersActivitySubcomponent.Builder> customersActivitySubcomponentBuilderProvider;

  // Builder provider stored under NotificationsActivity.class. That activity receives a fragment
  // dispatcher followed by the shared view-model factory.
  private Provider<NotificationsActivityModule_ContributeAdminDashboadActivity.NotificationsActivitySubcomponent.Builder>
      notificationsActivitySubcomponentBuilderProvider;

  // Builder provider stored under NotificationDetailActivity.class. That activity receives only a
  // fragment dispatcher.
  private Provider<NotificationsDetailsActivityModule_ContributeAdminDashboadActivity.NotificationDetailActivitySubcomponent.Builder>
      notificationDetailActivitySubcomponentBuilderProvider;

  // Builder provider stored under EnegyDetail.class. Unlike the other seven activity entries, the
  // subcomponent it builds has no fragment map and sets only the view-model factory on the
  // activity.
  private Provider<DashboardActivityModule_ContributeEnegyDetail.EnegyDetailSubcomponent.Builder> enegyDetailSubcomponentBuilderProvider;

  /**
   * Held at the application level, not per activity, yet still read when building each activity
   * subcomponent's fragment map, so the alarm fragments can be injected under any of those
   * activities.
   */
  private Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder> plantAlarmsFragmentSubcomponentBuilderProvider;

  // Companion of the plant-alarms provider above, with the same reach. The application's fragment
  // injector and every activity fragment map read this one field, so all of them build the same
  // root-level InverterAlarmsFragmentSubcomponentImpl class.
  private Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder> inverterAlarmsFragmentSubcomponentBuilderProvider;

  // Repository factory over the memoized main service. It is not wrapped in DoubleCheck, so it is
  // passed straight to the view-model factory below without memoization at this level.
  private NewsRepository_Factory newsRepositoryProvider;

  // Memoized main service, captured by six repositories: news, dashboard, PV graph, plants, alarms
  // list and notifications. DoubleCheck caches the first result of its inner factory, so all six
  // receive one service object for as long as this component lives.
  private Provider<ZeroCarbonService> provideZeroCarbonServiceProvider;

  // View-model factory held as its concrete generated type. After a raw Provider cast it becomes
  // the NewsViewModel.class entry of the view-model map.
  private NewsViewModel_Factory newsViewModelProvider;

  // The only repository here built on the login service rather than the main service.
  private LoginRepository_Factory loginRepositoryProvider;

  // Memoized login service. The login repository factory reads it and nothing else in this
  // component does.
  private Provider<ZeroCarbonLoginService> provideZeroCarbonLoginServiceProvider;

  // Source of the LoginViewModel.class entry in the view-model map.
  private LoginViewModel_Factory loginViewModelProvider;

  // Memoized service read by two repositories, dashboard and admin dashboard. The admin repository
  // uses only this service and not the main one.
  private Provider<ZeroCarbonServiceTest> provideZeroCarbonServiceTestProvider;

  // Memoized energy-graph service, passed only to the dashboard repository as its third argument.
  private Provider<EnergyGraphService> provideEnergyGraphServiceTestProvider;

  // Memoized weather service. Only the dashboard repository reads it, as its fourth argument.
  private Provider<WeatherApiService> provideWeatherServiceProvider;

  // Memoized sunrise service: the fifth and last dashboard repository argument, read nowhere else.
  private Provider<SunriseApiService> provideSunRiseServiceProvider;

  // Captures five service providers, more than any other repository here: the main, test-named,
  // energy-graph, weather and sunrise services.
  private DashboardRepository_Factory dashboardRepositoryProvider;

  // Source of the DashboardViewModel.class entry in the view-model map.
  private DashboardViewModel_Factory dashboardViewModelProvider;

  // PV graph repository factory over the memoized main service.
  private PVGraphRepository_Factory pVGraphRepositoryProvider;

  // Source of the PVGraphViewModel.class entry in the view-model map.
  private PVGraphViewModel_Factory pVGraphViewModelProvider;

  // Plants repository factory, also over the main service.
  private PlantsRepository_Factory plantsRepositoryProvider;

  // Source of the PlantsViewModel.class entry. PlantsActivity itself receives the view-model
  // factory that looks up this entry's key.
  private PlantsViewModel_Factory plantsViewModelProvider;

  // Admin dashboard repository factory. It is the only repository built on the test-named service
  // alone.
  private AdminDashboardRepository_Factory adminDashboardRepositoryProvider;

  // Source of the AdminDashboardViewModel.class entry in the view-model map.
  private AdminDashboardViewModel_Factory adminDashboardViewModelProvider;

  // Alarms list repository over the main service. The view model built from it is keyed as
  // PlantAlarmsViewModel.class.
  private AlarmsListRepository_Factory alarmsListRepositoryProvider;

  // Source of the PlantAlarmsViewModel.class entry, built on the alarms list repository.
  private PlantAlarmsViewModel_Factory plantAlarmsViewModelProvider;

  // Notifications repository over the main service.
  private NotificationsRepository_Factory notificationsRepositoryProvider;

  // Source of the NotificationsViewModel.class entry, the eighth and last in the view-model map.
  private NotificationsViewModel_Factory notificationsViewModelProvider;

  // Provider of the map from ViewModel class to that view model's provider. It is filled once in
  // initialize with eight entries, one per view-model factory field above.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Memoized view-model factory built from the map provider. Every fragment subcomponent and four
  // activities (PlantsActivity, CustomersActivity, NotificationsActivity and EnegyDetail) receive
  // this same instance.
  private Provider<ZeroCarbonViewModelFactory> zeroCarbonViewModelFactoryProvider;

  // Memoized executors, given to the News, Login, DashBoard, Analysis, PVGraph and AdminDashbaord
  // fragments and to CustomersActivity. The Customers, LiveAction and EnergyGraphDetail fragments
  // and the two alarm fragments are not given it.
  private Provider<AppExecutors> appExecutorsProvider;

  // Reached only from Builder.build, after the module default and the application check, so
  // initialize always sees a non-null module.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point. Callers set the application on the returned builder and then call build; build
  // throws IllegalStateException if the application was never set.
  public static AppComponent.Builder builder() {
    return new Builder();
  }


  /**
   * Builds a new map on every call, with exactly eight activity entries; the capacity of 8 matches
   * them. The raw casts widen each typed subcomponent builder provider to the factory type the map
   * requires.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Called once for each injection of the application. Each call builds a separate map over the
    // same eight provider fields, so the builders it yields are equivalent.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(8)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(DashBoadActivity.class, (Provider) dashBoadActivitySubcomponentBuilderProvider)
        .put(AdminDashboardActivity.class, (Provider) adminDashboardActivitySubcomponentBuilderProvider)
        .put(PlantsActivity.class, (Provider) plantsActivitySubcomponentBuilderProvider)
        .put(CustomersActivity.class, (Provider) customersActivitySubcomponentBuilderProvider)
        .put(NotificationsActivity.class, (Provider) notificationsActivitySubcomponentBuilderProvider)
        .put(NotificationDetailActivity.class, (Provider) notificationDetailActivitySubcomponentBuilderProvider)
        .put(EnegyDetail.class, (Provider) enegyDetailSubcomponentBuilderProvider)
        .build();
  }

  // Wraps the activity map in a new dispatcher. When an activity is injected, the dispatcher looks
  // up its runtime class, gets a fresh builder from the matching provider, seeds it with the
  // activity, builds the subcomponent and calls inject. An activity class missing from the map has
  // no entry, and the dispatcher rejects it.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Runs once, from the constructor. Each create call captures the current value of the provider
  // fields passed to it, so a field must be assigned before any later line hands it on. The order
  // below follows that chain: services, then repositories, view models, the map and finally the
  // view-model factory.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The ten builder providers come first. Their get() methods read no other field, so where they
    // sit relative to the service wiring below does not matter.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Each get() here and in the providers after it returns a new builder, so builders are never
    // shared between two activities of the same class.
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
    // Returns an EnegyDetailSubcomponentBuilder, a class declared near the end of this component
    // next to the alarm fragment builders.
    this.enegyDetailSubcomponentBuilderProvider =
        new Provider<DashboardActivityModule_ContributeEnegyDetail.EnegyDetailSubcomponent.Builder>() {
          @Override
          public DashboardActivityModule_ContributeEnegyDetail.EnegyDetailSubcomponent.Builder get() {
            return new EnegyDetailSubcomponentBuilder();
          }
        };
    // Root-level alarm fragment provider. Its builder class is a direct inner class of this
    // component rather than being nested in an activity subcomponent, so every activity map and
    // the application's own fragment injector can all use it.
    this.plantAlarmsFragmentSubcomponentBuilderProvider =
        new Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder>() {
          @Override
          public PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder get() {
            return new PlantAlarmsFragmentSubcomponentBuilder();
          }
        };
    // Same arrangement as the plant-alarms provider: one root field that the application's
    // fragment injector and all seven activity maps reference.
    this.inverterAlarmsFragmentSubcomponentBuilderProvider =
        new Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder>() {
          @Override
          public InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder get() {
            return new InverterAlarmsFragmentSubcomponentBuilder();
          }
        };
    // The main service is wired first among the services because the news repository on the next
    // line captures it. Swapping the two lines would pass NewsRepository_Factory a field that is
    // still null.
    this.provideZeroCarbonServiceProvider = DoubleCheck.provider(AppModule_ProvideZeroCarbonServiceFactory.create(builder.appModule));
    // Captures the memoized provider, so every repository this factory creates receives the same
    // service object.
    this.newsRepositoryProvider = NewsRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    // Created after its repository factory for the same capture reason; the view-model map later
    // reads this field.
    this.newsViewModelProvider = NewsViewModel_Factory.create(newsRepositoryProvider);
    // The login service is assigned just before the login repository that captures it.
    this.provideZeroCarbonLoginServiceProvider = DoubleCheck.provider(AppModule_ProvideZeroCarbonLoginServiceFactory.create(builder.appModule));
    this.loginRepositoryProvider = LoginRepository_Factory.create(this.provideZeroCarbonLoginServiceProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(this.loginRepositoryProvider);
    // The remaining services are created here, before the dashboard repository, which needs all
    // four of them plus the main service.
    this.provideZeroCarbonServiceTestProvider = DoubleCheck.provider(AppModule_ProvideZeroCarbonServiceTestFactory.create(builder.appModule));
    this.provideEnergyGraphServiceTestProvider = DoubleCheck.provider(AppModule_ProvideEnergyGraphServiceTestFactory.create(builder.appModule));
    this.provideWeatherServiceProvider = DoubleCheck.provider(AppModule_ProvideWeatherServiceFactory.create(builder.appModule));
    this.provideSunRiseServiceProvider = DoubleCheck.provider(AppModule_ProvideSunRiseServiceFactory.create(builder.appModule));
    // Five providers in one call. Each was assigned above, so none is null when it is captured.
    // The main service is also shared with the five other repositories, while the energy-graph,
    // weather and sunrise services go only here.
    this.dashboardRepositoryProvider = DashboardRepository_Factory.create(this.provideZeroCarbonServiceProvider, this.provideZeroCarbonServiceTestProvider, this.provideEnergyGraphServiceTestProvider, this.provideWeatherServiceProvider, this.provideSunRiseServiceProvider);
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create(this.dashboardRepositoryProvider);
    this.pVGraphRepositoryProvider = PVGraphRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.pVGraphViewModelProvider = PVGraphViewModel_Factory.create(this.pVGraphRepositoryProvider);
    this.plantsRepositoryProvider = PlantsRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.plantsViewModelProvider = PlantsViewModel_Factory.create(this.plantsRepositoryProvider);
    // Unlike the other repositories, this one captures only the test-named service.
    this.adminDashboardRepositoryProvider = AdminDashboardRepository_Factory.create(this.provideZeroCarbonServiceTestProvider);
    this.adminDashboardViewModelProvider = AdminDashboardViewModel_Factory.create(this.adminDashboardRepositoryProvider);
    // The alarms list repository uses the main service; its view model follows on the next line.
    this.alarmsListRepositoryProvider = AlarmsListRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.plantAlarmsViewModelProvider = PlantAlarmsViewModel_Factory.create(this.alarmsListRepositoryProvider);
    this.notificationsRepositoryProvider = NotificationsRepository_Factory.create(this.provideZeroCarbonServiceProvider);
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(this.notificationsRepositoryProvider);
    // Builds the map provider with room for eight entries, one for each view-model factory
    // assigned above. The raw Provider casts widen each concrete generated factory to the
    // Provider<ViewModel> value type, and the class-level suppression covers them. A view model
    // with no entry here has nothing for the view-model factory to look up.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(8).put(NewsViewModel.class, (Provider) newsViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(PVGraphViewModel.class, (Provider) pVGraphViewModelProvider).put(PlantsViewModel.class, (Provider) plantsViewModelProvider).put(AdminDashboardViewModel.class, (Provider) adminDashboardViewModelProvider).put(PlantAlarmsViewModel.class, (Provider) plantAlarmsViewModelProvider).put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider).build();
    // Must follow the map line because it captures the map provider field. DoubleCheck then keeps
    // one view-model factory for every injection site in the app.
    this.zeroCarbonViewModelFactoryProvider = DoubleCheck.provider(ZeroCarbonViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider));
    // AppExecutors takes no inputs, so nothing above depends on its position. It is memoized like
    // the services.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
  }

  // Public entry called with the application object. It delegates to the private helper and
  // discards the instance that helper returns.
  @Override
  public void inject(ZeroCarbonApp zeroCarbonApp) {
    injectZeroCarbonApp(zeroCarbonApp);
  }

  // Sets the activity dispatcher first and a separate fragment dispatcher second. Both are new
  // objects on each call, built over the same root provider fields.
  private ZeroCarbonApp injectZeroCarbonApp(ZeroCarbonApp instance) {
    ZeroCarbonApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    // The fragments bound at the top level, for activities that inject none of their own.
    ZeroCarbonApp_MembersInjector.injectFragmentInjector(instance,
        DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
            MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
                .put(PlantAlarmsFragment.class, (Provider) plantAlarmsFragmentSubcomponentBuilderProvider)
                .put(InverterAlarmsFragment.class, (Provider) inverterAlarmsFragmentSubcomponentBuilderProvider)
                .build()));
    // Returns the same object it was given, now holding both dispatchers.
    return instance;
  }

  // Collects the inputs for the root component. Only the application has a setter; build supplies
  // the module itself.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until build fills it; initialize then passes it to each of the six service factories.
     */
    private AppModule appModule;

    /**
     * Set only through application(); build refuses to run while it is still null.
     */
    private Application application;

    @Override
    public AppComponent build() {
      // An unset module falls back to a default AppModule, so callers only have to supply the
      // Application. This builder offers no setter for appModule, so this branch always runs and
      // the component always uses a fresh default AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // This check runs after the module default, so a call that throws here still leaves a module
      // assigned on this builder.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes the whole builder; initialize reads only its appModule field.
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects null with a NullPointerException, so build's own null check only
     * catches the case where application() was never called.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      // Returns this builder so that application and build can be chained.
      return this;
    }
  }

  // The builder the activity dispatcher obtains from the MainActivity provider. The dispatcher
  // seeds it with the activity and then calls build.
  private final class MainActivitySubcomponentBuilder extends MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // build refuses an unseeded builder, so a direct caller has to call seedInstance first.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // The new subcomponent does not keep the seeded activity; inject receives the activity again
      // as its argument.
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // Rejects null with a NullPointerException. A second call replaces the activity stored by
      // the first.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for one MainActivity. It owns eight fragment builder providers and combines them
  // with the two root alarm providers into the fragment dispatcher it hands to the activity.
  private final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Each of these eight fields is assigned once in this subcomponent's initialize and read only
     * by its fragment map.
     */
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder> analysisFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder> pVGraphFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder> adminDashbaordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder> customersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder> liveActionFragmentSubcomponentBuilderProvider;

    /**
     * Fills the fragment providers before inject can build the map that reads them.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Ten entries: 2 alarm keys plus 8 of this subcomponent's own. The two alarm names resolve to
     * the root component's fields, because this class declares no fields with those names. A new
     * map is built each time a dispatcher is requested.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(PlantAlarmsFragment.class, (Provider) plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new fragment dispatcher over that map; it is called once for each injection of a
     * MainActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder of a class nested in this subcomponent. Fragments
     * injected under MainActivity therefore use these nested classes, not the same-named ones in
     * other activity subcomponents.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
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

    /**
     * Called with the same activity that seeded the builder; the helper returns it, and the result
     * is discarded here.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // MainActivity receives only the fragment dispatcher, with no view-model factory and no
      // executors.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Example: when a NewsFragment under MainActivity is injected, MainActivity's dispatcher finds
     * NewsFragment.class, calls get() on the news provider for a fresh builder of this class,
     * seeds it with the fragment, builds it and then calls inject on the result.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        // An unseeded builder throws IllegalStateException naming NewsFragment instead of
        // producing a subcomponent.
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

    /**
     * Keeps no state of its own. The builder passed in is not stored, and inject reads only the
     * root component's memoized providers.
     */
    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(NewsFragment newsFragment) {
        injectNewsFragment(newsFragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // Both values come from memoized providers, so every NewsFragment in the app, under any
        // activity, receives the same view-model factory and the same executors.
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

    /**
     * Same shape as the news subcomponent: an empty constructor, plus an inject that sets two
     * shared values.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The login fragment receives the same two shared objects as the news fragment, through
        // its own member injector.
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

    /**
     * Holds nothing; each DashBoardFragment injected under MainActivity gets a new instance of
     * this class but the same shared values.
     */
    private final class DashBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {


      }

      @Override
      public void inject(DashBoardFragment dashBoardFragment) {
        injectDashBoardFragment(dashBoardFragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        // The view-model factory and executors set here are the same instances that every other
        // fragment and activity receives.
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
        // The analysis fragment also receives the shared factory and executors.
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
        // The PV graph fragment receives the shared factory and executors through its member
        // injector.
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
        // The admin dashboard fragment is injected with the same two shared objects, even though
        // it is reached through MainActivity's map here.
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
        // The customers fragment receives only the view-model factory; no executor member is set
        // for it here.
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
        // The live action fragment likewise receives only the view-model factory.
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Seeded by the activity dispatcher with a DashBoadActivity. It follows the same seed-then-build
  // rule as every other builder in this component.
  private final class DashBoadActivitySubcomponentBuilder extends DashboardActivityModule_ContributeDashboadActivity.DashBoadActivitySubcomponent.Builder {
    private DashBoadActivity seedInstance;

    @Override
    public DashboardActivityModule_ContributeDashboadActivity.DashBoadActivitySubcomponent build() {
      // Build fails with IllegalStateException naming DashBoadActivity when no activity was
      // seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DashBoadActivity.class.getCanonicalName() + " must be set");
      }
      return new DashBoadActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DashBoadActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for one DashBoadActivity. It holds one more fragment provider than its siblings,
  // for EnergyGraphDetailFragment, and no other activity map or the application's fragment
  // injector has that key.
  private final class DashBoadActivitySubcomponentImpl implements DashboardActivityModule_ContributeDashboadActivity.DashBoadActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder> analysisFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder> pVGraphFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder> adminDashbaordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder> customersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder> liveActionFragmentSubcomponentBuilderProvider;

    /**
     * Provider for the one fragment bound only here. Its builder and subcomponent classes are
     * nested in this class.
     */
    private Provider<EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment.EnergyGraphDetailFragmentSubcomponent.Builder> energyGraphDetailFragmentSubcomponentBuilderProvider;

    /**
     * Calls initialize so that all nine providers exist before inject asks for the map.
     */
    private DashBoadActivitySubcomponentImpl(DashBoadActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Both alarm fragments are mapped to builder providers held by the outer component, not by
      // this activity subcomponent. The other nine entries use this subcomponent's own fields.
      // The size hint of 11 matches the eleven put calls, so a new fragment binding should raise it
      // to keep the map from resizing. A fragment class with no entry here cannot be injected
      // through this activity.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11).put(PlantAlarmsFragment.class, (Provider) DaggerAppComponent.this.plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) DaggerAppComponent.this.inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).put(EnergyGraphDetailFragment.class, (Provider) energyGraphDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new dispatcher over the eleven-entry map each time a DashBoadActivity is injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns nine providers, one more than the other activity subcomponents; the last is the
     * energy graph detail provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashBoadActivitySubcomponentBuilder builder) {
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
      // The extra provider returns a builder whose subcomponent sets only the view-model factory.
      this.energyGraphDetailFragmentSubcomponentBuilderProvider = new Provider<EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment.EnergyGraphDetailFragmentSubcomponent.Builder>() {
        @Override
        public EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment.EnergyGraphDetailFragmentSubcomponent.Builder get() {
          return new EnergyGraphDetailFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(DashBoadActivity activity) {
      injectDashBoadActivity(activity);
    }

    /**
     * Example: a DashBoadActivity reaching this method gets a dispatcher whose map holds 11 keys
     * (2 root alarm fragments plus 9 of its own), one more than the 10 in the MainActivity map.
     */
    private DashBoadActivity injectDashBoadActivity(DashBoadActivity instance) {
      // DashBoadActivity itself receives only the fragment dispatcher.
      DashBoadActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * In this subcomponent the builders come first and the implementations follow. The order of
     * nested classes has no effect, since inner classes may refer to each other in any order.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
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
        this.seedInstance = Preconditions.checkNotNull(instance);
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

    /**
     * Declares its helper before its constructor. The explicit casts on the two arguments are
     * reference casts, so the same shared objects are passed.
     */
    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // Qualified with DaggerAppComponent.this, while the executors on the next line are not;
        // both names reach root component fields.
        NewsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(instance, (AppExecutors) appExecutorsProvider.get());
        return instance;
      }

      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // Same two shared values as the other login injections; only the enclosing activity
        // subcomponent differs.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(instance, appExecutorsProvider.get());
        return instance;
      }

      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }
    }

    private final class DashBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        // The view-model factory and executors here are the same memoized instances seen under
        // every other activity.
        DashBoardFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }
    }

    private final class AnalysisFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        AnalysisFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }

      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }
    }

    /**
     * Builder for the fragment bound only under DashBoadActivity. As with the others, build throws
     * until seedInstance has stored a fragment.
     */
    private final class EnergyGraphDetailFragmentSubcomponentBuilder extends EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment.EnergyGraphDetailFragmentSubcomponent.Builder {
      private EnergyGraphDetailFragment seedInstance;

      @Override
      public EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment.EnergyGraphDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EnergyGraphDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new EnergyGraphDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EnergyGraphDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for the DashBoad-only fragment. It injects directly inside inject, without a
     * separate helper method.
     */
    private final class EnergyGraphDetailFragmentSubcomponentImpl implements EnergyGraphDetailFragmentModule_ContributeEnergyGraphDetailFragment.EnergyGraphDetailFragmentSubcomponent {
      private EnergyGraphDetailFragmentSubcomponentImpl(EnergyGraphDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EnergyGraphDetailFragment fragment) {
        // The energy graph detail fragment receives only the view-model factory, not the
        // executors.
        EnergyGraphDetailFragment_MembersInjector.injectViewModelFactory(fragment, zeroCarbonViewModelFactoryProvider.get());
      }
    }

    private final class PVGraphFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        // The cast on the factory is a reference cast and does not change which shared object is
        // passed.
        PVGraphFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(instance, appExecutorsProvider.get());
        return instance;
      }

      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }
    }

    private final class AdminDashbaordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        // The admin dashboard fragment gets the shared factory and executors here as well.
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(instance, appExecutorsProvider.get());
        return instance;
      }

      private AdminDashbaordFragmentSubcomponentImpl(AdminDashbaordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }
    }

    private final class CustomersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent {
      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        // Only the view-model factory for the customers fragment.
        CustomersFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }

      private CustomersFragmentSubcomponentImpl(CustomersFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CustomersFragment fragment) {
        injectCustomersFragment(fragment);
      }
    }

    private final class LiveActionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent {
      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        // Only the view-model factory for the live action fragment.
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }

      private LiveActionFragmentSubcomponentImpl(LiveActionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }
    }
  }

  // Seed-then-build builder for AdminDashboardActivity. build throws IllegalStateException naming
  // the activity class when no seed was given.
  private final class AdminDashboardActivitySubcomponentBuilder extends AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent.Builder {
    private AdminDashboardActivity seedInstance;

    @Override
    public AdminDashboardActivityModule_ContributeAdminDashboadActivity.AdminDashboardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdminDashboardActivity.class.getCanonicalName() + " must be set");
      }
      return new AdminDashboardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdminDashboardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Subcomponent for one AdminDashboardActivity, with the same eight fragment providers as
  // MainActivity's. The activity itself receives only the fragment dispatcher.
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
     * Assigns the eight providers through initialize before any map can be built.
     */
    private AdminDashboardActivitySubcomponentImpl(AdminDashboardActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Ten entries: 2 root alarm providers plus 8 of this subcomponent's own. The alarm names
      // carry no DaggerAppComponent.this prefix but still resolve to the root fields, because this
      // class declares no fields with those names.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(PlantAlarmsFragment.class, (Provider) plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The explicit Fragment type argument matches what the compiler would infer from the map's
      // type.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same eight providers as in the MainActivity subcomponent, but each returns a builder class
     * nested in this subcomponent.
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
      injectAdminDashboardActivity(activity);
    }

    private AdminDashboardActivity injectAdminDashboardActivity(AdminDashboardActivity instance) {
      // AdminDashboardActivity receives only a fresh fragment dispatcher.
      AdminDashboardActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Private to this activity subcomponent. A NewsFragment under AdminDashboardActivity is built
     * through this class, not through the same-named class under MainActivity.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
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
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds nothing. Its constructor body is empty, and inject reads the root providers.
     */
    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // Reaches the root field through DaggerAppComponent.this explicitly; the unqualified form
        // used in other subcomponents resolves to the same field.
        NewsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(instance, DaggerAppComponent.this.appExecutorsProvider.get());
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
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The login fragment receives the shared factory and executors, qualified through the root
        // instance.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(instance, DaggerAppComponent.this.appExecutorsProvider.get());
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
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        // The same shared factory and executors go to the dashboard fragment under this activity.
        DashBoardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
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
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        // The analysis fragment is injected with the same two shared objects.
        AnalysisFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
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
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        // The PV graph fragment receives the same two shared objects here too.
        PVGraphFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(instance, DaggerAppComponent.this.appExecutorsProvider.get());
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
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        // The admin dashboard fragment under its own activity receives the same two shared objects
        // as under any other activity.
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(instance, DaggerAppComponent.this.appExecutorsProvider.get());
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
      public void inject(CustomersFragment fragment) {
        injectCustomersFragment(fragment);
      }

      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        // The customers fragment receives only the factory.
        CustomersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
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
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        // The live action fragment receives only the factory.
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder reached through the provider stored under PlantsActivity.class; the dispatcher seeds
  // it and then builds.
  private final class PlantsActivitySubcomponentBuilder
      extends PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent.Builder {
    private PlantsActivity seedInstance;

    @Override
    public PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlantsActivity.class.getCanonicalName() + " must be set");
      }
      return new PlantsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlantsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for one PlantsActivity. Its nested classes put each implementation before its
  // builder, which Java allows since inner classes may refer to each other in any order.
  private final class PlantsActivitySubcomponentImpl implements PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder> dashBoardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder> analysisFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder> pVGraphFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder> adminDashbaordFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder> customersFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder> liveActionFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize, so all eight fragment providers are set before the first map is built.
     */
    private PlantsActivitySubcomponentImpl(PlantsActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same ten keys as the other maps apart from DashBoad's. Each activity map is written out
      // separately, so a fragment added to one map is not added to the others.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(PlantAlarmsFragment.class, (Provider) plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher for each PlantsActivity injection, over the ten-entry map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlantsActivitySubcomponentBuilder builder) {

      // Each of these providers makes a new builder nested in this subcomponent on every get().
      this.newsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder>(){
          @Override
          public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder get(){
            return new NewsFragmentSubcomponentBuilder();
          }};
      this.loginFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>(){
          @Override
          public FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder get(){
            return new LoginFragmentSubcomponentBuilder();
          }};
      this.dashBoardFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder>(){
          @Override
          public FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent.Builder get(){
            return new DashBoardFragmentSubcomponentBuilder();
          }};
      this.analysisFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder>(){
          @Override
          public FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent.Builder get(){
            return new AnalysisFragmentSubcomponentBuilder();
          }};
      this.pVGraphFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder>(){
          @Override
          public FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent.Builder get(){
            return new PVGraphFragmentSubcomponentBuilder();
          }};
      this.adminDashbaordFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder>(){
          @Override
          public FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent.Builder get(){
            return new AdminDashbaordFragmentSubcomponentBuilder();
          }};
      this.customersFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder>(){
          @Override
          public FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent.Builder get(){
            return new CustomersFragmentSubcomponentBuilder();
          }};
      this.liveActionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder>(){
          @Override
          public FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent.Builder get(){
            return new LiveActionFragmentSubcomponentBuilder();
          }};
    }

    @Override
    public void inject(PlantsActivity activity) {
      injectPlantsActivity(activity);
    }

    /**
     * Sets two members: a freshly built fragment dispatcher and the shared view-model factory,
     * which is the same memoized object every fragment receives.
     */
    private PlantsActivity injectPlantsActivity(PlantsActivity instance) {
      PlantsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PlantsActivity_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Declared ahead of its builder. The builder's build constructs it, and the constructor does
     * not keep the builder passed in.
     */
    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // The news fragment under PlantsActivity gets the shared factory and executors.
        NewsFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * build rejects an unseeded builder; seedInstance rejects null.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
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
        // The login fragment gets the same two shared values under this activity.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(instance, appExecutorsProvider.get());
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

    private final class DashBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        // The same shared factory and executors go to the dashboard fragment.
        DashBoardFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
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

    private final class AnalysisFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        // The analysis fragment is injected with the shared factory and executors.
        AnalysisFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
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

    private final class PVGraphFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        // The PV graph fragment receives the shared factory and executors.
        PVGraphFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(instance, appExecutorsProvider.get());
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

    private final class AdminDashbaordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragmentSubcomponentImpl(AdminDashbaordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        // The admin dashboard fragment receives the shared factory and executors.
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(instance, appExecutorsProvider.get());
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

    private final class CustomersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent {
      private CustomersFragmentSubcomponentImpl(CustomersFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CustomersFragment fragment) {
        injectCustomersFragment(fragment);
      }

      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        // Only the factory, matching the customers fragment under the other activities.
        CustomersFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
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

    private final class LiveActionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent {
      private LiveActionFragmentSubcomponentImpl(LiveActionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        // Only the factory, matching the live action fragment under the other activities.
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Last nested builder of the Plants subcomponent; its build creates the live action
     * implementation declared just above.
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
  }

  // Builder reached through the provider stored under CustomersActivity.class. seedInstance
  // rejects null, and build rejects an unseeded builder.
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

  // Subcomponent for one CustomersActivity. Of all the activities, it sets the most members on its
  // activity: three.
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

      // Forwards the builder to initialize, which does not store it either.
      initialize(customersActivitySubcomponentBuilder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Ten entries. The first two are read explicitly from the root component and the remaining
      // eight from this subcomponent.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(10)
          .put(
              PlantAlarmsFragment.class,
              (Provider) DaggerAppComponent.this.plantAlarmsFragmentSubcomponentBuilderProvider)
          .put(
              InverterAlarmsFragment.class,
              (Provider) DaggerAppComponent.this.inverterAlarmsFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider)
          .put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider)
          .put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider)
          .put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider)
          .put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider)
          .put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is built for each CustomersActivity injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CustomersActivitySubcomponentBuilder customersActivitySubcomponentBuilder) {
      // Same eight fragment providers as the other non-DashBoad activities, each creating a
      // builder nested here.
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
     * Sets three members in order: a new fragment dispatcher, then the shared view-model factory,
     * then the shared executors. Of the activities, only this one receives the executors.
     */
    private CustomersActivity injectCustomersActivity(CustomersActivity instance) {
      CustomersActivity_MembersInjector.injectDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      CustomersActivity_MembersInjector.injectViewModelFactory(
              instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
      CustomersActivity_MembersInjector.injectAppExecutor(
              instance, DaggerAppComponent.this.appExecutorsProvider.get());
      return instance;
    }

    /**
     * Private builder for news fragments under CustomersActivity; it is distinct from the
     * same-named classes in other subcomponents.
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
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The empty constructor takes the builder only to satisfy the call in build.
     */
    private final class NewsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // The same memoized factory and executors as everywhere else, reached through the root
        // instance.
        NewsFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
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

    private final class LoginFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The login fragment receives the shared factory and executors.
        LoginFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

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

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        // The dashboard fragment receives the shared factory and executors.
        DashBoardFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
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

    private final class AnalysisFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        // The analysis fragment receives the shared factory and executors.
        AnalysisFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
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

    private final class PVGraphFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        // The PV graph fragment receives the shared factory and executors.
        PVGraphFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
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

    private final class AdminDashbaordFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAdminDashboardFragment
                .AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragmentSubcomponentImpl(
          AdminDashbaordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        // The admin dashboard fragment receives the shared factory and executors.
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(
                instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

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

      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        // Customers fragment: factory only, the same as in every other subcomponent.
        CustomersFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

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

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        // Live action fragment: factory only.
        LiveActionFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder reached through the provider stored under NotificationsActivity.class, with the same
  // seed-then-build rule as the others.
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

  // Subcomponent for one NotificationsActivity. Here initialize is declared before the map and
  // dispatcher methods, which changes nothing because the map is only built when inject runs.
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
      // Fills the eight fragment providers before any injection can read them.
      initialize(builder);
    }

    /**
     * Each provider returns a new builder nested in this subcomponent on every get().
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

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Ten entries: the two root alarm providers read through DaggerAppComponent.this, plus eight
      // of this subcomponent's own.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(PlantAlarmsFragment.class, (Provider) DaggerAppComponent.this.plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) DaggerAppComponent.this.inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // A new dispatcher for each NotificationsActivity injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }

    /**
     * Sets the dispatcher first and the shared view-model factory second. Unlike
     * CustomersActivity, this activity receives no executors.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      NotificationsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NotificationsActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * In these builders seedInstance is declared before build; the behaviour is unchanged. A null
     * seed throws NullPointerException, and build throws IllegalStateException if no seed was
     * stored.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public void seedInstance(NewsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }
    }

    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // The news fragment under NotificationsActivity gets the shared factory and executors.
        NewsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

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

    private final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The login fragment gets the shared factory and executors.
        LoginFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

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

    private final class DashBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        // The dashboard fragment gets the shared factory and executors.
        DashBoardFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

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

    private final class AnalysisFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        // The analysis fragment gets the shared factory and executors.
        AnalysisFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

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

    private final class PVGraphFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        // The PV graph fragment gets the shared factory and executors.
        PVGraphFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        return instance;
      }
    }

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

    private final class AdminDashbaordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragmentSubcomponentImpl(AdminDashbaordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        // The admin dashboard fragment gets the shared factory and executors.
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

    private final class CustomersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent {
      private CustomersFragmentSubcomponentImpl(CustomersFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CustomersFragment fragment) {
        injectCustomersFragment(fragment);
      }

      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        // Factory only for customers fragments.
        CustomersFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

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

    private final class LiveActionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent {
      private LiveActionFragmentSubcomponentImpl(LiveActionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        // Factory only for live action fragments.
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder reached through the provider stored under NotificationDetailActivity.class; it must be
  // seeded before build.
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

  // Subcomponent for one NotificationDetailActivity. The activity receives the fragment dispatcher
  // and nothing else.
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

    private NotificationDetailActivitySubcomponentImpl(
        NotificationDetailActivitySubcomponentBuilder builder) {

      // Runs initialize before the map can be requested.
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Ten entries, the same set as in the Customers and Notifications maps, with the alarm
      // providers taken from the root component.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(10)
          .put(
              PlantAlarmsFragment.class,
              (Provider) DaggerAppComponent.this.plantAlarmsFragmentSubcomponentBuilderProvider)
          .put(
              InverterAlarmsFragment.class,
              (Provider) DaggerAppComponent.this.inverterAlarmsFragmentSubcomponentBuilderProvider)
          .put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider)
          .put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider)
          .put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider)
          .put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider)
          .put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider)
          .put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A fresh dispatcher for each NotificationDetailActivity injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationDetailActivitySubcomponentBuilder builder) {

      // Providers are assigned in the same order as the map lists them, though only their presence
      // matters by the time the map is built.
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

    private NotificationDetailActivity injectNotificationDetailActivity(
        NotificationDetailActivity instance) {
      // The only member set on this activity is the fragment dispatcher.
      NotificationDetailActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Private builder for news fragments under NotificationDetailActivity.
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

    private final class NewsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      /**
       * The constructor does nothing; inject reads only the root providers.
       */
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // The shared factory and executors, as under every other activity.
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
        // The login fragment receives the shared factory and executors.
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
        // The dashboard fragment receives the shared factory and executors.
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
        // The analysis fragment receives the shared factory and executors.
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
        // The PV graph fragment receives the shared factory and executors.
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
        // The admin dashboard fragment receives the shared factory and executors.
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

      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        // Factory only for the customers fragment.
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

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        // Factory only for the live action fragment, the last fragment injection in the activity
        // subcomponents.
        LiveActionFragment_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builder stored under EnegyDetail.class in the activity map. Like the alarm fragment builders
  // after it, it is a direct inner class of the root component.
  private final class EnegyDetailSubcomponentBuilder
      extends DashboardActivityModule_ContributeEnegyDetail.EnegyDetailSubcomponent.Builder {
    private EnegyDetail seedInstance;

    @Override
    public DashboardActivityModule_ContributeEnegyDetail.EnegyDetailSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EnegyDetail.class.getCanonicalName() + " must be set");
      }
      return new EnegyDetailSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnegyDetail activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Holds no fragment providers and builds no fragment dispatcher. Its inject sets only the shared
  // view-model factory on the activity.
  private final class EnegyDetailSubcomponentImpl
      implements DashboardActivityModule_ContributeEnegyDetail.EnegyDetailSubcomponent {
    private EnegyDetailSubcomponentImpl(EnegyDetailSubcomponentBuilder builder) {
    }

    @Override
    public void inject(EnegyDetail activity) {
      // Sets the member directly, without a separate helper, and returns nothing.
      EnegyDetail_MembersInjector.injectViewModelFactory(activity, zeroCarbonViewModelFactoryProvider.get());
    }
  }

  // Shared by every activity map and by the application's own fragment injector, because all of
  // them point at the single root provider that creates its builder.
  private final class PlantAlarmsFragmentSubcomponentImpl
      implements PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent {
    private PlantAlarmsFragmentSubcomponentImpl(PlantAlarmsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PlantAlarmsFragment fragment) {
      injectPlantAlarmsFragment(fragment);
    }

    private PlantAlarmsFragment injectPlantAlarmsFragment(PlantAlarmsFragment instance) {
      // The plant alarms fragment receives only the view-model factory: the same memoized one that
      // every other screen gets.
      PlantAlarmsFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Created anew by the root plant-alarms provider on each get(). build throws
  // IllegalStateException naming PlantAlarmsFragment if no fragment was seeded.
  private final class PlantAlarmsFragmentSubcomponentBuilder
      extends PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder {
    private PlantAlarmsFragment seedInstance;

    @Override
    public PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlantAlarmsFragment.class.getCanonicalName() + " must be set");
      }
      return new PlantAlarmsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlantAlarmsFragment fragment) {
      // Rejects null with a NullPointerException; a later call replaces the stored fragment.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Root-level subcomponent used for inverter alarm fragments under every activity that has a
  // fragment map, and through the application's fragment injector.
  private final class InverterAlarmsFragmentSubcomponentImpl
      implements InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent {
    private InverterAlarmsFragmentSubcomponentImpl(InverterAlarmsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(InverterAlarmsFragment fragment) {
      injectInverterAlarmsFragment(fragment);
    }

    private InverterAlarmsFragment injectInverterAlarmsFragment(InverterAlarmsFragment instance) {
      // The inverter alarms fragment receives only the view-model factory, with no executors.
      InverterAlarmsFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Builder for the inverter alarm fragments, made fresh by the root provider on each get().
  private final class InverterAlarmsFragmentSubcomponentBuilder
      extends InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder {
    private InverterAlarmsFragment seedInstance;

    @Override
    public InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent build() {
      if (seedInstance == null) {
        // The message names InverterAlarmsFragment, so a failure here points to the missing seed
        // step.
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
