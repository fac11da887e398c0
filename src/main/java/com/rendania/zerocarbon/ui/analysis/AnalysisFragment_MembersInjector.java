/*
 * Fills the two injectable fields of an AnalysisFragment, a ViewModelProvider.Factory and an
 * AppExecutors. The instance methods pull values from the providers stored at construction. The
 * static inject methods each assign one given value, so a caller that already holds the objects
 * can skip the providers.
 */
package com.rendania.zerocarbon.ui.analysis;

import androidx.lifecycle.ViewModelProvider;

import com.rendania.zerocarbon.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisFragment_MembersInjector implements MembersInjector<AnalysisFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppExecutors> appExecutorsProvider;

    public AnalysisFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                            Provider<AppExecutors> appExecutorsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    public static MembersInjector<AnalysisFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new AnalysisFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
    }

    @Override
    public void injectMembers(AnalysisFragment instance) {
        // Both providers are asked anew on each call, so nothing is cached here between
        // injections; the factory is always set before the executors.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
    }

    public static void injectViewModelFactory(AnalysisFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // The field is written directly, so viewModelFactory on AnalysisFragment must stay visible
        // to this package. Making it private would break this line.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppExecutors(AnalysisFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
