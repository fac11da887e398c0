/*
 * Sets two fields on a LoginFragment, viewModelFactory and appExecutor, as Dagger's
 * MembersInjector. Each field has its own provider, stored at construction and queried in
 * injectMembers. That method fetches the factory first and the executors second, and writes each
 * through its own static setter.
 */
package com.rendania.zerocarbon.ui.login;

import androidx.lifecycle.ViewModelProvider;

import com.rendania.zerocarbon.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorProvider = appExecutorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, appExecutorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Not reached if fetching or assigning the factory throws, which leaves appExecutor unset.
    injectAppExecutor(instance, appExecutorProvider.get());
  }

  public static void injectViewModelFactory(LoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so it can assign the executors without going through injectMembers or the
   * factory provider.
   */
  public static void injectAppExecutor(LoginFragment instance, AppExecutors appExecutor) {
    instance.appExecutor = appExecutor;
  }
}
