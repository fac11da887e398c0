/*
 * Dagger Factory for AlarmsListRepository: it holds a Provider of ZeroCarbonService and, on each
 * get, asks the provider for a service and constructs a new repository around it.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.ZeroCarbonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmsListRepository_Factory implements Factory<AlarmsListRepository> {
  private final Provider<ZeroCarbonService> zeroCarbonServiceProvider;

  public AlarmsListRepository_Factory(Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
  }

  @Override
  public AlarmsListRepository get() {
    return provideInstance(zeroCarbonServiceProvider);
  }

  public static AlarmsListRepository provideInstance(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    // The provider is consulted per call, so whether repositories share one service depends on the
    // provider's own scoping, not on this class.
    return new AlarmsListRepository(zeroCarbonServiceProvider.get());
  }

  public static AlarmsListRepository_Factory create(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new AlarmsListRepository_Factory(zeroCarbonServiceProvider);
  }

  public static AlarmsListRepository newAlarmsListRepository(ZeroCarbonService zeroCarbonService) {
    return new AlarmsListRepository(zeroCarbonService);
  }
}
