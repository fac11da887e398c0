/*
 * Gives a DashBoadActivity its DispatchingAndroidInjector<Fragment>, the only field handled here.
 * The Provider passed to create is stored and queried on every injectMembers call. The static
 * injectDispatchingAndroidInjector lets a caller set the field from a value it already holds.
 */
package com.rendania.zerocarbon.ui.dashboard;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashBoadActivity_MembersInjector implements MembersInjector<DashBoadActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public DashBoadActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<DashBoadActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new DashBoadActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(DashBoadActivity instance) {
        // A fresh get() on each call; whether every activity receives the same injector depends on
        // the provider.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(DashBoadActivity instance,
                                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        // The assignment needs the field to be reachable from this package.
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
