/*
 * Builds DashboardViewModel instances from a DashboardRepository provider. get delegates to
 * provideInstance, which pulls a repository and calls the constructor, so every get yields a new
 * view model. newDashboardViewModel does the same from a repository passed in directly.
 */
package com.rendania.zerocarbon.ui.dashboard;

import com.rendania.zerocarbon.repository.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    private final Provider<DashboardRepository> repositoryProvider;

    public DashboardViewModel_Factory(Provider<DashboardRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DashboardViewModel get() {
        return provideInstance(repositoryProvider);
    }

    public static DashboardViewModel provideInstance(
            Provider<DashboardRepository> repositoryProvider) {
        // The repository is fetched when the view model is built, not when this factory is
        // created.
        return new DashboardViewModel(repositoryProvider.get());
    }

    public static DashboardViewModel_Factory create(
            Provider<DashboardRepository> repositoryProvider) {
        return new DashboardViewModel_Factory(repositoryProvider);
    }

    public static DashboardViewModel newDashboardViewModel(DashboardRepository repository) {
        return new DashboardViewModel(repository);
    }
}
