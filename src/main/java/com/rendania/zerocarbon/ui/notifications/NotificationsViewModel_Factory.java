/*
 * Builds NotificationsViewModel objects from a NotificationsRepository, as a Dagger Factory. get
 * delegates to the static provideInstance. provideInstance asks the repository provider for a
 * repository and constructs a new view model on every call.
 */
package com.rendania.zerocarbon.ui.notifications;

import com.rendania.zerocarbon.repository.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsRepository> repositoryProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static NotificationsViewModel provideInstance(
      Provider<NotificationsRepository> repositoryProvider) {
    return new NotificationsViewModel(repositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsRepository> repositoryProvider) {
    return new NotificationsViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider and uses the given repository, for callers that already hold one.
   */
  public static NotificationsViewModel newNotificationsViewModel(NotificationsRepository repository) {
    return new NotificationsViewModel(repository);
  }
}
