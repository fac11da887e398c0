/*
 * Sets the DispatchingAndroidInjector<Fragment> field of an AdminDashboardActivity, the only
 * dependency handled here. The provider given to create is kept and asked on each injectMembers
 * call. The static setter writes the field directly and can be called with a value the caller
 * already has.
 */
package com.rendania.zerocarbon.ui.dashobard_admin;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdminDashboardActivity_MembersInjector implements MembersInjector<AdminDashboardActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    public AdminDashboardActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<AdminDashboardActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
        return new AdminDashboardActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(AdminDashboardActivity instance) {
        // Each call asks the provider again, so nothing is held in this object apart from the
        // provider itself.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(AdminDashboardActivity instance,
                                                        DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        // The field is assigned here without a setter on the activity, so it must be reachable
        // from this package.
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
