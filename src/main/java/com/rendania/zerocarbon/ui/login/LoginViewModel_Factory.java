/*
 * Dagger factory for LoginViewModel with no caching of its own: the repository is fetched from the
 * provider on every get, so whether view models share a repository depends on that provider's
 * scope.
 */
package com.rendania.zerocarbon.ui.login;

import com.rendania.zerocarbon.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginViewModel from a provider of LoginRepository. Each get() builds a
 * new instance.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static LoginViewModel provideInstance(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel(repositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository already in hand, bypassing the provider.
   */
  public static LoginViewModel newLoginViewModel(LoginRepository repository) {
    return new LoginViewModel(repository);
  }
}
