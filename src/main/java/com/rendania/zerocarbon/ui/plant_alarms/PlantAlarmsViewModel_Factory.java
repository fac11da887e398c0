/*
 * Dagger factory for PlantAlarmsViewModel. create stores a provider, and each get asks it for an
 * AlarmsListRepository and passes that to a new view model, so the provider's scope decides
 * whether view models share one repository.
 */
package com.rendania.zerocarbon.ui.plant_alarms;

import com.rendania.zerocarbon.repository.AlarmsListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PlantAlarmsViewModel from a provider of AlarmsListRepository. Each get() builds a
 * new instance.
 */
public final class PlantAlarmsViewModel_Factory implements Factory<PlantAlarmsViewModel> {
  private final Provider<AlarmsListRepository> repositoryProvider;

  public PlantAlarmsViewModel_Factory(Provider<AlarmsListRepository> repositoryProvider) {
    // The provider is only stored here and is not called until get runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlantAlarmsViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static PlantAlarmsViewModel provideInstance(Provider<AlarmsListRepository> repositoryProvider) {
    return new PlantAlarmsViewModel(repositoryProvider.get());
  }

  public static PlantAlarmsViewModel_Factory create(Provider<AlarmsListRepository> repositoryProvider) {
    return new PlantAlarmsViewModel_Factory(repositoryProvider);
  }

  public static PlantAlarmsViewModel newPlantAlarmsViewModel(AlarmsListRepository repository) {
    // Direct construction for a repository already in hand.
    return new PlantAlarmsViewModel(repository);
  }
}
