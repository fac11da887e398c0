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
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsFragment;
import com.rendania.zerocarbon.ui.plants.PlantsActivity;
import com.rendania.zerocarbon.ui.plants.PlantsActivity_MembersInjector;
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
 * Root Dagger component. Holds the app-wide providers that every nested subcomponent reads through
 * the enclosing instance. Subcomponents never get their own copies, so each fragment receives
 * whatever these providers hand out.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the fragment injectors of News, Login, DashBoard, Analysis, PVGraph and
   * AdminDashbaord. CustomersFragment and LiveActionFragment never touch it.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Shared by PlantsActivity and every fragment injector below. It must be assigned before any
   * inject call runs, or get() throws a NullPointerException.
   */
  private Provider<ZeroCarbonViewModelFactory> zeroCarbonViewModelFactoryProvider;

  /**
   * Only referenced from the fragment map of PlantsActivitySubcomponentImpl. If it is null when
   * that map is built, MapBuilder receives a null value for PlantAlarmsFragment.
   */
  private Provider<PlantAlarmsActivityModule_ContributePlantAlarmsActivityModule.PlantAlarmsFragmentSubcomponent.Builder> 
      plantAlarmsFragmentSubcomponentBuilderProvider;

  /**
   * Like the plant-alarms provider, this one is only read when the PlantsActivity fragment map is
   * built, under the InverterAlarmsFragment key.
   */
  private Provider<InvertorAlarmsActivityModule_ContributeInverterAlarmsFragment.InverterAlarmsFragmentSubcomponent.Builder> 
      inverterAlarmsFragmentSubcomponentBuilderProvider;

  
  /**
   * Scope for one PlantsActivity. It owns a provider of subcomponent builders for each fragment
   * type that activity can host. Each fragment subcomponent is an inner class, so it resolves its
   * dependencies through this instance and the root component.
   */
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
     * The builder is accepted only so the contract is complete. Construction does nothing but wire
     * the builder providers, and the seeded activity is never read.
     */
    private PlantsActivitySubcomponentImpl(PlantsActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Maps each fragment class to the provider of its subcomponent builder, and dispatching picks
     * the entry by the fragment's exact class. There are ten entries, matching the capacity of 10,
     * and a fragment type missing from this map cannot be injected here. The raw Provider casts
     * are needed because each provider is typed to one concrete Builder, and Java generics will
     * not widen that to Provider<AndroidInjector.Factory<? extends Fragment>>.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(PlantAlarmsFragment.class, (Provider) plantAlarmsFragmentSubcomponentBuilderProvider).put(InverterAlarmsFragment.class, (Provider) inverterAlarmsFragmentSubcomponentBuilderProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentBuilderProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider).put(DashBoardFragment.class, (Provider) dashBoardFragmentSubcomponentBuilderProvider).put(AnalysisFragment.class, (Provider) analysisFragmentSubcomponentBuilderProvider).put(PVGraphFragment.class, (Provider) pVGraphFragmentSubcomponentBuilderProvider).put(AdminDashbaordFragment.class, (Provider) adminDashbaordFragmentSubcomponentBuilderProvider).put(CustomersFragment.class, (Provider) customersFragmentSubcomponentBuilderProvider).put(LiveActionFragment.class, (Provider) liveActionFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * A new map and a new injector are built on every call. In practice that happens once per
     * injectPlantsActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(), so no builder state is shared between
     * two fragment injections. The order of assignment does not matter, because nothing is read
     * until the map is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlantsActivitySubcomponentBuilder builder) {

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
     * The fragment injector is set before the view-model factory. Both must be in place before the
     * activity's fragments ask for injection.
     */
    private PlantsActivity injectPlantsActivity(PlantsActivity instance) {
      PlantsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PlantsActivity_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Carries no state. Both values come from the enclosing component's providers at the moment
     * inject runs.
     */
    private final class NewsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent {
      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        NewsFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        NewsFragment_MembersInjector.injectAppExecuter(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Dagger first calls seedInstance with the fragment and then build. Calling build without a
     * seed throws IllegalStateException.
     */
    private final class NewsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.Builder {
      private NewsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent build() {
        if (seedInstance == null) {
          // The message uses the canonical class name, so a missing seed points straight at
          // NewsFragment.
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFragment instance) {
        // A null fragment is rejected here with a NullPointerException, before build can be
        // reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same shape as the News subcomponent. The executor goes through injectAppExecutor, which is
     * the singular name.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectAppExecutor(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Follows the same seed-then-build rule as the News builder. Without a seed, build throws.
     */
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
     * Injects the factory and then the executors via injectAppExecutors, the plural name.
     */
    private final class DashBoardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashBoardFragmentSubcomponent {
      private DashBoardFragmentSubcomponentImpl(DashBoardFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashBoardFragment fragment) {
        injectDashBoardFragment(fragment);
      }

      private DashBoardFragment injectDashBoardFragment(DashBoardFragment instance) {
        DashBoardFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        DashBoardFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * The seed must be non-null and set before build, otherwise build throws
     * IllegalStateException.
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

    /**
     * Injects the same pair as the DashBoard subcomponent, using the same method names.
     */
    private final class AnalysisFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysisFragment.AnalysisFragmentSubcomponent {
      private AnalysisFragmentSubcomponentImpl(AnalysisFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AnalysisFragment fragment) {
        injectAnalysisFragment(fragment);
      }

      private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance) {
        AnalysisFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        AnalysisFragment_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Follows the same seed-then-build contract as the other fragment builders.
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

    /**
     * Injects the executor via injectAppExecuter, which is the same spelling NewsFragment uses.
     */
    private final class PVGraphFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePVGraphFragment.PVGraphFragmentSubcomponent {
      private PVGraphFragmentSubcomponentImpl(PVGraphFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PVGraphFragment fragment) {
        injectPVGraphFragment(fragment);
      }

      private PVGraphFragment injectPVGraphFragment(PVGraphFragment instance) {
        PVGraphFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        PVGraphFragment_MembersInjector.injectAppExecuter(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Without a prior non-null seedInstance call, build throws.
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

    /**
     * The type and method names keep the spelling "Dashbaord", and they must match the generated
     * MembersInjector.
     */
    private final class AdminDashbaordFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAdminDashboardFragment.AdminDashbaordFragmentSubcomponent {
      private AdminDashbaordFragmentSubcomponentImpl(AdminDashbaordFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AdminDashbaordFragment fragment) {
        injectAdminDashbaordFragment(fragment);
      }

      private AdminDashbaordFragment injectAdminDashbaordFragment(AdminDashbaordFragment instance) {
        AdminDashbaordFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        AdminDashbaordFragment_MembersInjector.injectAppExecutor(instance, appExecutorsProvider.get());
        return instance;
      }
    }

    /**
     * Follows the same seed-then-build contract as the other fragment builders.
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

    /**
     * Only the view-model factory is injected. CustomersFragment receives no executors.
     */
    private final class CustomersFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCustomerFragment.CustomersFragmentSubcomponent {
      private CustomersFragmentSubcomponentImpl(CustomersFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(CustomersFragment fragment) {
        injectCustomersFragment(fragment);
      }

      /**
       * Adding an executor dependency to CustomersFragment would need a matching call here.
       */
      private CustomersFragment injectCustomersFragment(CustomersFragment instance) {
        CustomersFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Follows the same seed-then-build contract as the other fragment builders.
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

    /**
     * Like the Customers subcomponent, this injects only the view-model factory.
     */
    private final class LiveActionFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveActionFragment.LiveActionFragmentSubcomponent {
      private LiveActionFragmentSubcomponentImpl(LiveActionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LiveActionFragment fragment) {
        injectLiveActionFragment(fragment);
      }

      private LiveActionFragment injectLiveActionFragment(LiveActionFragment instance) {
        LiveActionFragment_MembersInjector.injectViewModelFactory(instance, zeroCarbonViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Follows the same seed-then-build contract as the other fragment builders.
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

  /**
   * Builds the per-activity scope. It requires a non-null PlantsActivity seed before build, and
   * otherwise throws IllegalStateException. The seed is kept only for that check.
   */
  private final class PlantsActivitySubcomponentBuilder extends PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent.Builder {
    private PlantsActivity seedInstance;

    @Override
    public PlantsActivityModule_ContributeAdminDashboadActivity.PlantsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlantsActivity.class.getCanonicalName() + " must be set");
      }
      return new PlantsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlantsActivity instance) {
      // Rejects a null activity immediately, so a null never reaches the check in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}
