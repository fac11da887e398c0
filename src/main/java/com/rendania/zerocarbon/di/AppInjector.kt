/*
 * Sets up Dagger injection for the app in one call: init builds the component, injects the
 * application and registers activity lifecycle callbacks. When an activity is created, it is
 * injected if it implements HasSupportFragmentInjector. Any FragmentActivity also gets a fragment
 * callback that injects its Injectable fragments.
 */
package com.rendania.zerocarbon.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.rendania.zerocarbon.ZeroCarbonApp
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

/**
 * Builds the Dagger graph, injects the application, and injects each activity that takes
 * injection and each [Injectable] fragment as they are created.
 */
object AppInjector {
    /**
     * Activities created before this call get no callback, so it has to run before the first
     * activity starts.
     */
    fun init(app: ZeroCarbonApp) {
        DaggerAppComponent.builder().application(app).build().inject(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(activity: Activity) {
        if (activity is HasSupportFragmentInjector) {
            // This runs from inside the activity's super.onCreate, so its @Inject fields are set
            // once that call returns.
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // The true argument makes the callback also fire for child fragments nested inside
            // other fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
