/*
 * Sets the three injectable fields of a CustomersActivity: a DispatchingAndroidInjector<Fragment>,
 * a ViewModelProvider.Factory and an AppExecutors. create or the constructor stores one Provider
 * per field. injectMembers pulls a value from each provider and hands it to the matching static
 * inject method, which writes the field straight onto the activity.
 */
package com.rendania.zerocarbon.ui.customers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rendania.zerocarbon.AppExecutors;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomersActivity_MembersInjector implements MembersInjector<CustomersActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorProvider;

    public CustomersActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppExecutors> appExecutorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorProvider = appExecutorProvider;
    }

    public static MembersInjector<CustomersActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppExecutors> appExecutorProvider) {
        return new CustomersActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, appExecutorProvider);
    }

    @Override
    public void injectMembers(CustomersActivity instance) {
        // Fields are written in a fixed order: dispatching injector, then factory, then executor.
        // Each get() runs at call time, so whether two activities share an object is decided by
        // the providers, not here.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppExecutor(instance, appExecutorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(CustomersActivity instance,
                                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        // A direct assignment, so this field on CustomersActivity must not be private and must
        // stay reachable from this package.
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(CustomersActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppExecutor(CustomersActivity instance, AppExecutors appExecutor) {
        // The target field and the provider are both named appExecutor, in the singular; renaming
        // the activity's field means changing this line too.
        instance.appExecutor = appExecutor;
    }
}
