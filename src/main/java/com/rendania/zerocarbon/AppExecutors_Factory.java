package com.rendania.zerocarbon;

import dagger.internal.Factory;

/**
 * Factory for AppExecutors through its no-argument constructor. It holds no state, so one shared
 * instance of the factory serves every caller; get() still builds a new AppExecutors each time.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  /**
   * Built once when the class loads; create() never makes another factory.
   */
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return provideInstance();
  }

  public static AppExecutors provideInstance() {
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  /**
   * Does the same as provideInstance. Both call the constructor directly, so callers need no
   * factory.
   */
  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
