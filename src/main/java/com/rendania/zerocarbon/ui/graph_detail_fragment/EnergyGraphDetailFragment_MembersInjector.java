/*
 * Supplies the ViewModelProvider.Factory that EnergyGraphDetailFragment holds in its
 * viewModelFactory field, implementing Dagger's MembersInjector. A provider is kept from
 * construction, and injectMembers calls its get and passes the result to the static setter.
 * Callers that already hold a factory can also call that setter on its own.
 */
package com.rendania.zerocarbon.ui.graph_detail_fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnergyGraphDetailFragment_MembersInjector implements MembersInjector<EnergyGraphDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnergyGraphDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnergyGraphDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EnergyGraphDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnergyGraphDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so it must stay visible from this package for the assignment to
   * compile.
   */
  public static void injectViewModelFactory(EnergyGraphDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
