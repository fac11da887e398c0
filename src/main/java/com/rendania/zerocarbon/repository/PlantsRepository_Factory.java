/*
 * Dagger Factory for PlantsRepository holding one Provider of ZeroCarbonService; every get fetches
 * a service and constructs a new repository, with no instance kept in this class.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.ZeroCarbonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlantsRepository_Factory implements Factory<PlantsRepository> {
  private final Provider<ZeroCarbonService> zeroCarbonServiceProvider;

  public PlantsRepository_Factory(Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
  }

  @Override
  public PlantsRepository get() {
    return provideInstance(zeroCarbonServiceProvider);
  }

  public static PlantsRepository provideInstance(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new PlantsRepository(zeroCarbonServiceProvider.get());
  }

  public static PlantsRepository_Factory create(
      Provider<ZeroCarbonService> zeroCarbonServiceProvider) {
    return new PlantsRepository_Factory(zeroCarbonServiceProvider);
  }

  /**
   * Skips the provider: the passed service goes straight into the constructor, with no check made
   * here.
   */
  public static PlantsRepository newPlantsRepository(ZeroCarbonService zeroCarbonService) {
    return new PlantsRepository(zeroCarbonService);
  }
}
