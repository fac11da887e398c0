package com.rendania.zerocarbon.di

import android.app.Application

import com.rendania.zerocarbon.ZeroCarbonApp

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

/**
 * A component is a class that provides a mapping between the objects that can be injected and their
 * corresponding build methods.
 *
 * AndroidInjectionModule is a module from dagger.android that helps with the generation
 * and location of subcomponents.
 */
@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, MainActivityModule::class, DashboardActivityModule::class,
    AdminDashboardActivityModule::class, PlantsActivityModule::class, PlantAlarmsActivityModule::class, InvertorAlarmsActivityModule::class,
    CustomersActivityModule::class, NotificationsActivityModule::class, NotificationsDetailsActivityModule::class])
/**
 * Every activity or fragment injected through dagger.android needs its module listed here, or the
 * injector lookup fails at runtime.
 */
interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * Puts the Application into the graph so bindings can depend on it without a provider
         * method.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    /**
     * Called once from the application class so it receives its injected members.
     */
    fun inject(app: ZeroCarbonApp)
}
