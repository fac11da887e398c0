/*
 * Injects an AdminDashbaordFragment with a ViewModelProvider.Factory and an AppExecutors. Two
 * providers are stored once. injectMembers queries each one and passes the result to a static
 * setter that assigns the fragment's field. The setters can also be used on their own with ready
 * values.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment;

import androidx.lifecycle.ViewModelProvider;

import com.rendania.zerocarbon.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminDashbaordFragment_MembersInjector implements MembersInjector<AdminDashbaordFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorProvider;

    public AdminDashbaordFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppExecutors> appExecutorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorProvider = appExecutorProvider;
    }

    public static MembersInjector<AdminDashbaordFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppExecutors> appExecutorProvider) {
        return new AdminDashbaordFragment_MembersInjector(viewModelFactoryProvider, appExecutorProvider);
    }

    @Override
    public void injectMembers(AdminDashbaordFragment instance) {
        // The order is factory then executor. Each call queries the providers again rather than
        // reusing earlier results.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppExecutor(instance, appExecutorProvider.get());
    }

    public static void injectViewModelFactory(AdminDashbaordFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // A direct write, so viewModelFactory on the fragment must not be private.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppExecutor(AdminDashbaordFragment instance, AppExecutors appExecutor) {
        // Writes the fragment's appExecutor field; a rename there must be matched here and in
        // injectMembers.
        instance.appExecutor = appExecutor;
    }
}
