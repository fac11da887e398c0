/*
 * Fills the two injected fields of a PlantsActivity: the fragment injector and the ViewModel
 * factory. create() pairs one provider with each field. injectMembers reads both providers and
 * passes the values to the static setters, which assign the fields directly. The setters can also
 * be called on their own with ready-made values.
 */
package com.rendania.zerocarbon.ui.plants;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlantsActivity_MembersInjector implements MembersInjector<PlantsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PlantsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlantsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PlantsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlantsActivity instance) {
    // Each call asks the providers again, so injecting the same activity twice stores whatever the
    // providers return on the second call.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct assignment requires dispatchingAndroidInjector to be non-private in PlantsActivity.
   */
  public static void injectDispatchingAndroidInjector(PlantsActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // There is no null check here, so a null from the provider is stored as is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Direct assignment requires viewModelFactory to be non-private in PlantsActivity.
   */
  public static void injectViewModelFactory(PlantsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
