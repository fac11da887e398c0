/*
 * Fills the application's two injector fields from their providers in one injectMembers call, the
 * activity dispatcher first and the fragment dispatcher second. Each static inject method writes
 * one field directly, so it can also be called alone with an injector built elsewhere. The
 * providers are only resolved inside injectMembers.
 */
package com.rendania.zerocarbon;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Gives the application the dispatching injectors that activities, and the fragments registered at
 * the top level, are injected through.
 */
public final class ZeroCarbonApp_MembersInjector implements MembersInjector<ZeroCarbonApp> {
  /**
   * Resolved through get() on each injectMembers call, never in the constructor, so building this
   * injector creates no dispatcher.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ZeroCarbonApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ZeroCarbonApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ZeroCarbonApp_MembersInjector(dispatchingAndroidInjectorProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ZeroCarbonApp instance) {
    // Each call writes its own field, so the order of the two writes does not change the result.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly, so fragmentInjector must be non-private in ZeroCarbonApp.
   */
  public static void injectFragmentInjector(ZeroCarbonApp instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Assigns the field directly; dispatchingAndroidInjector must be non-private in ZeroCarbonApp.
   */
  public static void injectDispatchingAndroidInjector(ZeroCarbonApp instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
