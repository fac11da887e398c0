/*
 * Dagger Factory for NotificationsRepository: the constructor stores a Provider of
 * ZeroCarbonService without calling it, and each get asks the provider for a service and wraps it
 * in a freshly constructed repository.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.ZeroCarbonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<ZeroCarbonService> zeroCarbonServiceProvider;

  public NotificationsRepository_Factory(Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
  }

  @Override
  public NotificationsRepository get() {
    return provideInstance(zeroCarbonServiceProvider);
  }

  public static NotificationsRepository provideInstance(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new NotificationsRepository(zeroCarbonServiceProvider.get());
  }

  /**
   * Static entry point for wiring: wraps the given provider, which is not queried until get runs.
   */
  public static NotificationsRepository_Factory create(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new NotificationsRepository_Factory(zeroCarbonServiceProvider);
  }

  public static NotificationsRepository newNotificationsRepository(
      ZeroCarbonService zeroCarbonService) {
    return new NotificationsRepository(zeroCarbonService);
  }
}
