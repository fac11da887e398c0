/*
 * Contributes an injector for InverterAlarmsFragment itself; installing FragmentBuildersModule
 * lets fragments nested inside it be injected too.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.inverter_details.InverterAlarmsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InvertorAlarmsActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeInverterAlarmsFragment(): InverterAlarmsFragment
}
