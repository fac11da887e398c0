/*
 * Dagger Factory that builds AdminDashboardRepository from a Provider of ZeroCarbonServiceTest;
 * get and provideInstance fetch the service and construct a fresh repository on every call, with
 * no caching here.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.ZeroCarbonServiceTest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminDashboardRepository_Factory implements Factory<AdminDashboardRepository> {
  private final Provider<ZeroCarbonServiceTest> zeroCarbonServiceProvider;

  public AdminDashboardRepository_Factory(Provider<ZeroCarbonServiceTest> zeroCarbonServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
  }

  @Override
  public AdminDashboardRepository get() {
    // Delegates to the static path so the provider-held route and static callers build the
    // repository the same way.
    return provideInstance(zeroCarbonServiceProvider);
  }

  public static AdminDashboardRepository provideInstance(
      Provider<ZeroCarbonServiceTest> zeroCarbonServiceProvider) {
    return new AdminDashboardRepository(zeroCarbonServiceProvider.get());
  }

  public static AdminDashboardRepository_Factory create(
      Provider<ZeroCarbonServiceTest> zeroCarbonServiceProvider) {
    return new AdminDashboardRepository_Factory(zeroCarbonServiceProvider);
  }

  /**
   * Bypasses providers entirely: the caller passes a ready service.
   */
  public static AdminDashboardRepository newAdminDashboardRepository(
      ZeroCarbonServiceTest zeroCarbonService) {
    return new AdminDashboardRepository(zeroCarbonService);
  }
}
