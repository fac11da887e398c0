/*
 * Dagger Factory for NewsRepository over a Provider of ZeroCarbonService; get delegates to
 * provideInstance so the object graph and static callers construct it identically, and each call
 * returns a new repository.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.ZeroCarbonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<ZeroCarbonService> zeroCarbonServiceProvider;

  public NewsRepository_Factory(Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
  }

  @Override
  public NewsRepository get() {
    return provideInstance(zeroCarbonServiceProvider);
  }

  public static NewsRepository provideInstance(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new NewsRepository(zeroCarbonServiceProvider.get());
  }

  public static NewsRepository_Factory create(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new NewsRepository_Factory(zeroCarbonServiceProvider);
  }

  /**
   * For callers that already hold a ZeroCarbonService and need no provider; no Dagger lookup
   * happens.
   */
  public static NewsRepository newNewsRepository(ZeroCarbonService zeroCarbonService) {
    return new NewsRepository(zeroCarbonService);
  }
}
