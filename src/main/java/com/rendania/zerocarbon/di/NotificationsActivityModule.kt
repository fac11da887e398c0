/*
 * Generates the injector for NotificationsActivity, whose subcomponent carries
 * FragmentBuildersModule so its fragments can be injected.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.notifications.NotificationsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationsActivityModule {
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeAdminDashboadActivity(): NotificationsActivity
}
