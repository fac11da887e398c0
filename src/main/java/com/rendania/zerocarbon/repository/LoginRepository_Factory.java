/*
 * Dagger Factory for LoginRepository, which depends on ZeroCarbonLoginService rather than
 * ZeroCarbonService; each get draws one login service from the provider and wraps it in a new
 * repository.
 */
package com.rendania.zerocarbon.repository;

import com.rendania.zerocarbon.api.ZeroCarbonLoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<ZeroCarbonLoginService> zeroCarbonServiceProvider;

  public LoginRepository_Factory(Provider<ZeroCarbonLoginService> zeroCarbonServiceProvider) {
    this.zeroCarbonServiceProvider = zeroCarbonServiceProvider;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(zeroCarbonServiceProvider);
  }

  public static LoginRepository provideInstance(
      Provider<ZeroCarbonLoginService> zeroCarbonServiceProvider) {
    // No scoping here: two get calls give two LoginRepository objects, sharing a service only if
    // the provider returns the same one.
    return new LoginRepository(zeroCarbonServiceProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<ZeroCarbonLoginService> zeroCarbonServiceProvider) {
    return new LoginRepository_Factory(zeroCarbonServiceProvider);
  }

  public static LoginRepository newLoginRepository(ZeroCarbonLoginService zeroCarbonService) {
    return new LoginRepository(zeroCarbonService);
  }
}
