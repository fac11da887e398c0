/*
 * Has Dagger generate an injector for AdminDashboardActivity whose subcomponent also installs
 * FragmentBuildersModule, so fragments hosted there can be injected.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.dashobard_admin.AdminDashboardActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AdminDashboardActivityModule {
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeAdminDashboadActivity(): AdminDashboardActivity
}
