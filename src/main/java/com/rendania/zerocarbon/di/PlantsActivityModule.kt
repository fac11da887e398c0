/*
 * Generates the injector for PlantsActivity, letting fragments it holds be injected through
 * FragmentBuildersModule.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.plants.PlantsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlantsActivityModule {
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeAdminDashboadActivity(): PlantsActivity
}
