/*
 * Injects InverterAlarmsFragment's viewModelFactory field through Dagger's MembersInjector
 * contract. The create method and the public constructor are equivalent ways to wrap a provider.
 * injectMembers fetches one factory from that provider and routes it through
 * injectViewModelFactory.
 */
package com.rendania.zerocarbon.ui.inverter_details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InverterAlarmsFragment_MembersInjector implements MembersInjector<InverterAlarmsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InverterAlarmsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InverterAlarmsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InverterAlarmsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InverterAlarmsFragment instance) {
    // The provider's get runs before the setter, so a null instance throws NullPointerException
    // only after a factory has already been fetched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InverterAlarmsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
