/*
 * Feeds each listed ViewModel into one Dagger multibound map keyed by its class, and exposes
 * ZeroCarbonViewModelFactory as the ViewModelProvider.Factory. Each @Binds @IntoMap method adds
 * one entry that maps its @ViewModelKey class to that ViewModel's provider, so any code that
 * injects the map can look up a provider by class. Adding a ViewModel takes one more such method.
 * Two methods with the same key make Dagger fail the build with a duplicate map key.
 */
package com.rendania.zerocarbon.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rendania.zerocarbon.ui.dashboard.DashboardViewModel
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashboardViewModel
import com.rendania.zerocarbon.ui.login.LoginViewModel
import com.rendania.zerocarbon.ui.news.NewsViewModel
import com.rendania.zerocarbon.ui.notifications.NotificationsViewModel
import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsViewModel
import com.rendania.zerocarbon.ui.plants.PlantsViewModel
import com.rendania.zerocarbon.ui.pv_graph.PVGraphViewModel
import com.rendania.zerocarbon.viewmodel.ZeroCarbonViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Modules are also the way to provide ViewModels. Each ViewModel is bound into
 * a map keyed by its class.
 */
@Suppress("unused")
@Module
abstract class ViewModelModule {

    /**
     * Binds rather than provides: Dagger reuses ZeroCarbonViewModelFactory's own binding, and
     * anything asking for ViewModelProvider.Factory receives that object.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ZeroCarbonViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PVGraphViewModel::class)
    abstract fun bindPVGraphViewModel(pvGraphViewModel: PVGraphViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(dashboardViewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdminDashboardViewModel::class)
    abstract fun bindAdminDashboardViewModel(adminDashboardViewModel: AdminDashboardViewModel): ViewModel

    /**
     * Every bound ViewModel's constructor dependencies must be resolvable in each component that
     * uses this map, or the build fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlantAlarmsViewModel::class)
    abstract fun bindPlantAlarmsViewModel(viewModel: PlantAlarmsViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    abstract fun bindNotificationsViewModel(viewModel: NotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlantsViewModel::class)
    abstract fun bindPlantsViewModel(plantsViewModel: PlantsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewsViewModel::class)
    abstract fun bindNewsViewModel(newsViewModel: NewsViewModel): ViewModel

}
