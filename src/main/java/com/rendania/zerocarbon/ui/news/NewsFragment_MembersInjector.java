/*
 * Injects a NewsFragment's viewModelFactory and appExecuter fields through Dagger's
 * MembersInjector interface. Two providers are held from construction. injectMembers pulls one
 * value from each, the factory and then the executors, and passes them to static setters that
 * assign the fields directly.
 */
package com.rendania.zerocarbon.ui.news;

import androidx.lifecycle.ViewModelProvider;

import com.rendania.zerocarbon.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecuterProvider;

  public NewsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecuterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecuterProvider = appExecuterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecuterProvider) {
    return new NewsFragment_MembersInjector(viewModelFactoryProvider, appExecuterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // If this get throws, the executor provider is never queried.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecuter(instance, appExecuterProvider.get());
  }

  public static void injectViewModelFactory(NewsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package, and a null
   * argument is stored as it is.
   */
  public static void injectAppExecuter(NewsFragment instance, AppExecutors appExecuter) {
    instance.appExecuter = appExecuter;
  }
}
