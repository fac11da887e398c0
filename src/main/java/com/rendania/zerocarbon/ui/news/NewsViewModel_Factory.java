/*
 * Dagger factory for NewsViewModel. get goes through provideInstance, which asks the provider for
 * a NewsRepository at that moment, so sharing of the repository follows the provider's scope.
 */
package com.rendania.zerocarbon.ui.news;

import com.rendania.zerocarbon.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NewsViewModel from a provider of NewsRepository. Each get() builds a
 * new instance.
 */
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static NewsViewModel provideInstance(Provider<NewsRepository> repositoryProvider) {
    return new NewsViewModel(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get is called.
   */
  public static NewsViewModel_Factory create(Provider<NewsRepository> repositoryProvider) {
    return new NewsViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static NewsViewModel newNewsViewModel(NewsRepository repository) {
    return new NewsViewModel(repository);
  }
}
