/*
 * Dagger factory that creates a SightseeingTicketsTipViewModelProvider from the
 * SearchMetricsRepository that its provider returns.
 */
package ru.cyvatix.screen.results.viewmodel.providers;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.cyvatix.repositories.searching.SearchMetricsRepository;

public final class SightseeingTicketsTipViewModelProvider_Factory implements Factory<SightseeingTicketsTipViewModelProvider> {
  private final Provider<SearchMetricsRepository> searchMetricsRepositoryProvider;

  public SightseeingTicketsTipViewModelProvider_Factory(Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    this.searchMetricsRepositoryProvider = searchMetricsRepositoryProvider;
  }

  @Override
  public SightseeingTicketsTipViewModelProvider get() {
    // The repository is fetched from its provider on every get, and each call returns a new tip
    // provider.
    return newInstance(searchMetricsRepositoryProvider.get());
  }

  /**
   * Wraps the repository provider without resolving it.
   */
  public static SightseeingTicketsTipViewModelProvider_Factory create(Provider<SearchMetricsRepository> searchMetricsRepositoryProvider) {
    return new SightseeingTicketsTipViewModelProvider_Factory(searchMetricsRepositoryProvider);
  }

  /**
   * Constructs the tip provider directly from a repository that is already resolved; get routes
   * through this method.
   */
  public static SightseeingTicketsTipViewModelProvider newInstance(SearchMetricsRepository searchMetricsRepository) {
    return new SightseeingTicketsTipViewModelProvider(searchMetricsRepository);
  }
}
