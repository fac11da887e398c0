/*
 * Registers an injector for CustomersActivity and installs FragmentBuildersModule, so fragments
 * hosted there receive injectors of their own.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.customers.CustomersActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CustomersActivityModule{
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeCustomersActivity(): CustomersActivity
}
