/*
 * Dagger Factory for CustomersRepository, built on a Provider of ZeroCarbonService; create wraps a
 * provider for the object graph, while newCustomersRepository takes a service directly for callers
 * that already hold one.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.ZeroCarbonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomersRepository_Factory implements Factory<CustomersRepository> {
  private final Provider<ZeroCarbonService> zeroCarbonServiceProvider;

  public CustomersRepository_Factory(Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
  }

  /**
   * Each call yields a new CustomersRepository; any singleton behaviour has to come from a wrapper
   * around this factory.
   */
  @Override
  public CustomersRepository get() {
    return provideInstance(zeroCarbonServiceProvider);
  }

  public static CustomersRepository provideInstance(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new CustomersRepository(zeroCarbonServiceProvider.get());
  }

  public static CustomersRepository_Factory create(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new CustomersRepository_Factory(zeroCarbonServiceProvider);
  }

  public static CustomersRepository newCustomersRepository(ZeroCarbonService zeroCarbonService) {
    return new CustomersRepository(zeroCarbonService);
  }
}
