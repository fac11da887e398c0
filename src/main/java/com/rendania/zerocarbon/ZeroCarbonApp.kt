package com.rendania.zerocarbon

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment

import com.rendania.zerocarbon.di.AppInjector

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Supplies Dagger's activity injector for the whole app, and the fragment injector of the
 * fragments registered at the top level for hosts that inject none (PlantAlarmsActivity).
 */
class ZeroCarbonApp : Application(), HasActivityInjector, HasSupportFragmentInjector {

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
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate so the application is fully set up before
        // dependencies are wired.
        AppInjector.init(this)

    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return  dispatchingAndroidInjector
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentInjector



}
