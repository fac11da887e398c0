/*
 * Dagger obtains this injector through create(), with one provider per field. injectMembers pulls
 * a value from each provider and hands it to the matching static setter, the factory first and
 * then the executors. Each setter assigns the fragment's field directly and can be called on its
 * own with a ready value.
 */
package com.rendania.zerocarbon.ui.pv_graph;

import androidx.lifecycle.ViewModelProvider;

import com.rendania.zerocarbon.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PVGraphFragment's view model factory and its executors field, which is named appExecuter.
 */
public final class PVGraphFragment_MembersInjector implements MembersInjector<PVGraphFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecuterProvider;

  public PVGraphFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecuterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecuterProvider = appExecuterProvider;
  }

  public static MembersInjector<PVGraphFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecuterProvider) {
    return new PVGraphFragment_MembersInjector(viewModelFactoryProvider, appExecuterProvider);
  }

  @Override
  public void injectMembers(PVGraphFragment instance) {
    // Every call queries both providers again, so re-injecting a fragment replaces both fields
    // with the providers' current results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecuter(instance, appExecuterProvider.get());
  }

  public static void injectViewModelFactory(PVGraphFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct assignment, so viewModelFactory must stay non-private in PVGraphFragment; a
    // null value is stored unchecked.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes appExecuter directly, so that field must stay non-private in PVGraphFragment.
   */
  public static void injectAppExecuter(PVGraphFragment instance, AppExecutors appExecuter) {
    instance.appExecuter = appExecuter;
  }
}
