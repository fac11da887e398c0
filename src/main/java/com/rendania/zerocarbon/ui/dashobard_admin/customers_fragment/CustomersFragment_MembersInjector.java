/*
 * Fills the viewModelFactory field of a CustomersFragment, as Dagger's MembersInjector for that
 * type. The constructor or create stores a provider, and injectMembers asks it for one factory per
 * call. It hands that factory to the static injectViewModelFactory, which writes the field
 * directly.
 */
package com.rendania.zerocarbon.ui.dashobard_admin.customers_fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomersFragment_MembersInjector implements MembersInjector<CustomersFragment> {
  /**
   * Queried lazily, only when injectMembers runs, never at construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CustomersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CustomersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomersFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CustomersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
