/*
 * Lets Dagger create PVGraphViewModel with its repository. get() delegates to provideInstance,
 * which reads the repository provider once per call and passes the result to the constructor.
 * create() wraps a provider in a factory.
 */
package com.rendania.zerocarbon.ui.pv_graph;

import com.rendania.zerocarbon.repository.PVGraphRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PVGraphViewModel from a provider of PVGraphRepository. Each get() builds a
 * new instance.
 */
public final class PVGraphViewModel_Factory implements Factory<PVGraphViewModel> {
  private final Provider<PVGraphRepository> repositoryProvider;

  public PVGraphViewModel_Factory(Provider<PVGraphRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PVGraphViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static PVGraphViewModel provideInstance(Provider<PVGraphRepository> repositoryProvider) {
    return new PVGraphViewModel(repositoryProvider.get());
  }

  public static PVGraphViewModel_Factory create(Provider<PVGraphRepository> repositoryProvider) {
    return new PVGraphViewModel_Factory(repositoryProvider);
  }

  /**
   * Takes the repository itself, so no provider lookup happens, and each call returns a new view
   * model.
   */
  public static PVGraphViewModel newPVGraphViewModel(PVGraphRepository repository) {
    return new PVGraphViewModel(repository);
  }
}
