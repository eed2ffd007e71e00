/*
 * Dagger factory for BaggageInfoRepository that holds a provider of SearchMetricsRepository.
 * create wraps such a provider, and newInstance builds a repository straight from a ready metrics
 * repository.
 */
package ru.cyvatix.repositories.baggage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchMetricsRepository;

public final class BaggageInfoRepository_Factory implements Factory<BaggageInfoRepository> {
  public final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public BaggageInfoRepository_Factory(
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
  }

  @Override
  public BaggageInfoRepository get() {
    // The provider is asked again on every call, and each call builds a new repository.
    return newInstance(searchMetricsRepositoryProvider.get());
  }

  public static BaggageInfoRepository_Factory create(
      Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    return new BaggageInfoRepository_Factory(searchMetricsRepositoryProvider);
  }

  public static BaggageInfoRepository newInstance(SearchMetricsRepository searchMetricsRepository) {
    return new BaggageInfoRepository(searchMetricsRepository);
  }
}
