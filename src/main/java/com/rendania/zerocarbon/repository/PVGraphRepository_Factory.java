/*
 * Dagger Factory for PVGraphRepository built on a Provider of ZeroCarbonService; the instance path
 * (get) and the static path (provideInstance) end in the same constructor call.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.ZeroCarbonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PVGraphRepository_Factory implements Factory<PVGraphRepository> {
  private final Provider<ZeroCarbonService> zeroCarbonServiceProvider;

  public PVGraphRepository_Factory(Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
  }

  @Override
  public PVGraphRepository get() {
    return provideInstance(zeroCarbonServiceProvider);
  }

  public static PVGraphRepository provideInstance(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    // The service is fetched at this moment rather than at factory creation, so a provider that
    // fails only surfaces when a repository is requested.
    return new PVGraphRepository(zeroCarbonServiceProvider.get());
  }

  public static PVGraphRepository_Factory create(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new PVGraphRepository_Factory(zeroCarbonServiceProvider);
  }

  public static PVGraphRepository newPVGraphRepository(ZeroCarbonService zeroCarbonService) {
    return new PVGraphRepository(zeroCarbonService);
  }
}
