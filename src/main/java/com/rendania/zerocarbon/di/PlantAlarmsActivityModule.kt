/*
 * Contributes an injector for PlantAlarmsFragment directly, with FragmentBuildersModule available
 * to any child fragments it hosts.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.plant_alarms.PlantAlarmsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlantAlarmsActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributePlantAlarmsActivityModule(): PlantAlarmsFragment
}
