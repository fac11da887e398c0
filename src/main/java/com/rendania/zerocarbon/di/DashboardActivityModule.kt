/*
 * Generates injectors for DashBoadActivity, whose subcomponent adds
 * EnergyGraphDetailFragmentModule to the shared fragment builders, and for EnegyDetail, which gets
 * no extra modules.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.EnegyDetail
import com.rendania.zerocarbon.ui.dashboard.DashBoadActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DashboardActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class, EnergyGraphDetailFragmentModule::class])
    abstract fun contributeDashboadActivity(): DashBoadActivity

    @ContributesAndroidInjector
    abstract fun contributeEnegyDetail(): EnegyDetail

}
