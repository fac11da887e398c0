/*
 * Creates AdminDashboardViewModel objects, each wrapping an AdminDashboardRepository. get calls
 * provideInstance, which takes a repository from the stored provider and passes it to the view
 * model constructor, so each get builds a new view model. newAdminDashboardViewModel skips the
 * provider and uses a repository given by the caller.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.admin_dashobard_fragment;

import com.rendania.zerocarbon.repository.AdminDashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminDashboardViewModel_Factory implements Factory<AdminDashboardViewModel> {
    private final Provider<AdminDashboardRepository> repositoryProvider;

    public AdminDashboardViewModel_Factory(Provider<AdminDashboardRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AdminDashboardViewModel get() {
        return provideInstance(repositoryProvider);
    }

    public static AdminDashboardViewModel provideInstance(
            Provider<AdminDashboardRepository> repositoryProvider) {
        // Nothing is cached here: two get calls give two view models, though both may hold one
        // repository if the provider returns the same object.
        return new AdminDashboardViewModel(repositoryProvider.get());
    }

    public static AdminDashboardViewModel_Factory create(
            Provider<AdminDashboardRepository> repositoryProvider) {
        return new AdminDashboardViewModel_Factory(repositoryProvider);
    }

    public static AdminDashboardViewModel newAdminDashboardViewModel(
            AdminDashboardRepository repository) {
        return new AdminDashboardViewModel(repository);
    }
}
