/*
 * Builds ZeroCarbonViewModelFactory instances for the dependency graph: create() wraps a provider
 * of the ViewModel map, and each get() goes through provideInstance, which asks that provider for
 * the map and passes it to the constructor.
 */
package com.rendania.zerocarbon.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a ZeroCarbonViewModelFactory from the provider of the ViewModel class-to-provider map.
 * The map is fetched when get() runs, not when this factory is created.
 */
public final class ZeroCarbonViewModelFactory_Factory implements Factory<ZeroCarbonViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ZeroCarbonViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  /**
   * No instance is kept here, so every call constructs another ZeroCarbonViewModelFactory.
   */
  @Override
  public ZeroCarbonViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static ZeroCarbonViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ZeroCarbonViewModelFactory(creatorsProvider.get());
  }

  public static ZeroCarbonViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ZeroCarbonViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Builds straight from a map that is already resolved, with no provider in between.
   */
  public static ZeroCarbonViewModelFactory newZeroCarbonViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ZeroCarbonViewModelFactory(creators);
  }
}
