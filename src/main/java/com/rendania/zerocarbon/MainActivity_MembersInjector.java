package com.rendania.zerocarbon;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects only the fragment dispatcher into MainActivity, so the fragments it hosts can be
 * injected through it.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Held as a Provider, so the dispatcher is resolved at each injection, not when this injector is
   * built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // One get() per injection; the activity keeps the instance it was given.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Assigns the field directly; dispatchingAndroidInjector must be non-private in MainActivity.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // This is a plain field write, so the activity must be injected before it hosts a fragment
    // that asks for supportFragmentInjector.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
