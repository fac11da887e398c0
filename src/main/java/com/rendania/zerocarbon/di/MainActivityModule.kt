package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.MainActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityModule {
    // this method tells Dagger.Android that this MainActivity is a
    // contributor to the graph and, hence, Dagger should generate the
    // necessary AndroidInjector.
    // Notice that we're also including FragmentBuildersModule since we want
    // Dagger to also generate AndroidInjectors for fragments that this MainActivity
    // might hold.
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): MainActivity
}
