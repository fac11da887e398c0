/*
 * Lists the fragments that get a generated AndroidInjector. Most contributor modules in this
 * package install this module in their own subcomponent, so these fragments can be injected inside
 * whichever of those hosts holds them. Each abstract method yields one subcomponent for its return
 * type, and Dagger ignores the method name. A fragment missing from this list cannot be injected
 * through dagger.android inside those hosts.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.analysis.AnalysisFragment
import com.rendania.zerocarbon.ui.dashboard.DashBoardFragment
import com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment.AdminDashbaordFragment
import com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment.CustomersFragment
import com.rendania.zerocarbon.ui.live_action.LiveActionFragment
import com.rendania.zerocarbon.ui.login.LoginFragment
import com.rendania.zerocarbon.ui.news.NewsFragment
import com.rendania.zerocarbon.ui.pv_graph.PVGraphFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuildersModule {

    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributePVGraphFragment(): PVGraphFragment

    @ContributesAndroidInjector
    abstract fun contributeLiveActionFragment(): LiveActionFragment

    @ContributesAndroidInjector
    abstract fun contributeDashboardFragment(): DashBoardFragment

    @ContributesAndroidInjector
    abstract fun contributeAdminDashboardFragment(): AdminDashbaordFragment

    @ContributesAndroidInjector
    abstract fun contributeAnalysisFragment(): AnalysisFragment

    @ContributesAndroidInjector
    abstract fun contributeCustomerFragment(): CustomersFragment

    @ContributesAndroidInjector
    abstract fun contributeNewsFragment(): NewsFragment
}
