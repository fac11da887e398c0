/*
 * Fills a DashBoardFragment with a ViewModelProvider.Factory and an AppExecutors. One Provider per
 * field is set once, through create or the constructor. injectMembers queries both providers and
 * passes each result to a static setter that writes the field directly; those setters also serve
 * callers that hold ready values.
 */
package com.rendania.zerocarbon.ui.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.rendania.zerocarbon.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardFragment_MembersInjector implements MembersInjector<DashBoardFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public DashBoardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                             Provider<AppExecutors> appExecutorsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<DashBoardFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new DashBoardFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
    }

    @Override
    public void injectMembers(DashBoardFragment instance) {
        // Factory first, executors second. Both providers are queried on every call, so two
        // injections of the same fragment may receive different objects if the providers do not
        // reuse them.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
    }

    public static void injectViewModelFactory(DashBoardFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // The field is assigned without any setter on the fragment, so it must stay non-private
        // and reachable from this package.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppExecutors(DashBoardFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
