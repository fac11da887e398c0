/*
 * Provides LiveActionFragment with its ViewModelProvider.Factory, using Dagger's MembersInjector
 * interface. The stored provider is consulted only inside injectMembers. That method passes the
 * result to a static setter, which assigns the fragment's viewModelFactory field.
 */
package com.rendania.zerocarbon.ui.live_action;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActionFragment_MembersInjector implements MembersInjector<LiveActionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiveActionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveActionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LiveActionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveActionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LiveActionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value, so injecting twice replaces the factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
