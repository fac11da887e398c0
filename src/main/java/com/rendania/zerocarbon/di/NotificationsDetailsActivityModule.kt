/*
 * Generates the injector for NotificationDetailActivity. Reusing a method name from other modules
 * causes no clash because each module is a separate class.
 */
package com.rendania.zerocarbon.di

import com.rendania.zerocarbon.ui.notifications.NotificationDetailActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NotificationsDetailsActivityModule {
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeAdminDashboadActivity(): NotificationDetailActivity
}
