/*
 * Dagger members injector for PlantAlarmsFragment: injectMembers takes a ViewModelProvider.Factory
 * from the provider and writes it into the fragment's viewModelFactory field, so that field is
 * unset until injection runs.
 */
package com.rendania.zerocarbon.ui.plant_alarms;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlantAlarmsFragment_MembersInjector implements MembersInjector<PlantAlarmsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlantAlarmsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlantAlarmsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Only wraps the provider; nothing is fetched until injectMembers runs.
    return new PlantAlarmsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlantAlarmsFragment instance) {
    // The provider is asked on each call, so every injected fragment gets whatever instance the
    // provider's scope yields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private in PlantAlarmsFragment.
   */
  public static void injectViewModelFactory(PlantAlarmsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
