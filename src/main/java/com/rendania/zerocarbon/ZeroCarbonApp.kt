package com.rendania.zerocarbon

import android.app.Activity
import android.app.Application

import com.rendania.zerocarbon.di.AppInjector

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector

import javax.inject.Inject

/**
 * Supplies Dagger's activity injector for the whole app.
 */
class ZeroCarbonApp : Application(), HasActivityInjector {

    /**
     * Set during construction, before onCreate, so instance is available as soon as the
     * Application object exists.
     */
    init {
      instance = this

    }

    companion object {
        lateinit var instance: ZeroCarbonApp
            private set
    }
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate so the application is fully set up before
        // dependencies are wired.
        AppInjector.init(this)

    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return  dispatchingAndroidInjector
    }



}
