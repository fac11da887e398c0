/*
 * Lets Dagger create PlantsViewModel with its repository. get() delegates to provideInstance,
 * which reads the repository provider once per call and passes the result to the constructor.
 * create() wraps a provider in a factory.
 */
package com.rendania.zerocarbon.ui.plants;

import com.rendania.zerocarbon.repository.PlantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PlantsViewModel from a provider of PlantsRepository. Each get() builds a
 * new instance.
 */
public final class PlantsViewModel_Factory implements Factory<PlantsViewModel> {
  private final Provider<PlantsRepository> repositoryProvider;

  public PlantsViewModel_Factory(Provider<PlantsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlantsViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static PlantsViewModel provideInstance(Provider<PlantsRepository> repositoryProvider) {
    return new PlantsViewModel(repositoryProvider.get());
  }

  public static PlantsViewModel_Factory create(Provider<PlantsRepository> repositoryProvider) {
    return new PlantsViewModel_Factory(repositoryProvider);
  }

  /**
   * Takes the repository itself, so no provider lookup happens, and each call returns a new view
   * model.
   */
  public static PlantsViewModel newPlantsViewModel(PlantsRepository repository) {
    return new PlantsViewModel(repository);
  }
}
