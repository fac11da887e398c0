/*
 * Hands an EnegyDetail activity the ViewModelProvider.Factory drawn from a provider when
 * injectMembers runs.
 */
package com.rendania.zerocarbon;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's viewModelFactory field; the activity must not use the field before
 * injectMembers has run.
 */
public final class EnegyDetail_MembersInjector implements MembersInjector<EnegyDetail> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EnegyDetail_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The provider is stored unresolved and read once per injectMembers call, so whether two
   * activities share a factory depends on how that provider is bound.
   */
  public static MembersInjector<EnegyDetail> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EnegyDetail_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnegyDetail instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so a factory can be written without a provider; the field must be non-private for this
   * direct write.
   */
  public static void injectViewModelFactory(EnegyDetail instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
