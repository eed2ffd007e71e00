/*
 * Builds GetUpsaleTicketsUseCase from five filter use cases: price, price delta, duration,
 * duration range and rating. Dagger hands a Provider for each filter to create, and the factory
 * keeps them in fields. Every get() call pulls one object from each provider and passes them to
 * newInstance, which calls the constructor. The duration-range filter needs three dependencies of
 * its own, so resolving this object also resolves that sub-graph.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByDurationRangeUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByDurationUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByPriceDeltaUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByPriceUseCase;
import ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter.FilterByRatingUseCase;

public final class GetUpsaleTicketsUseCase_Factory implements Factory<GetUpsaleTicketsUseCase> {
  /**
   * Providers are stored rather than their objects, so each get() asks them again; whether that
   * gives a shared or a fresh filter depends on the Provider passed in.
   */
  public final Provider<FilterByPriceUseCase> filterByPriceProvider;

  public final Provider<FilterByPriceDeltaUseCase> filterByPriceDeltaProvider;

  public final Provider<FilterByDurationUseCase> filterByDurationProvider;

  public final Provider<FilterByDurationRangeUseCase> filterByDurationRangeProvider;

  public final Provider<FilterByRatingUseCase> filterByRatingProvider;

  public GetUpsaleTicketsUseCase_Factory(Provider<FilterByPriceUseCase> filterByPriceProvider,
      Provider<FilterByPriceDeltaUseCase> filterByPriceDeltaProvider,
      Provider<FilterByDurationUseCase> filterByDurationProvider,
      Provider<FilterByDurationRangeUseCase> filterByDurationRangeProvider,
      Provider<FilterByRatingUseCase> filterByRatingProvider) {
    // Arguments are stored without null checks; a null provider only fails, with
    // NullPointerException, when get() is first called.
    this.filterByPriceProvider = filterByPriceProvider;
    this.filterByPriceDeltaProvider = filterByPriceDeltaProvider;
    this.filterByDurationProvider = filterByDurationProvider;
    this.filterByDurationRangeProvider = filterByDurationRangeProvider;
    this.filterByRatingProvider = filterByRatingProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the constructor's
   * parameter order, price first and rating last.
   */
  @Override
  public GetUpsaleTicketsUseCase get() {
    return newInstance(filterByPriceProvider.get(), filterByPriceDeltaProvider.get(), filterByDurationProvider.get(), filterByDurationRangeProvider.get(), filterByRatingProvider.get());
  }

  public static GetUpsaleTicketsUseCase_Factory create(
      Provider<FilterByPriceUseCase> filterByPriceProvider,
      Provider<FilterByPriceDeltaUseCase> filterByPriceDeltaProvider,
      Provider<FilterByDurationUseCase> filterByDurationProvider,
      Provider<FilterByDurationRangeUseCase> filterByDurationRangeProvider,
      Provider<FilterByRatingUseCase> filterByRatingProvider) {
    return new GetUpsaleTicketsUseCase_Factory(filterByPriceProvider, filterByPriceDeltaProvider, filterByDurationProvider, filterByDurationRangeProvider, filterByRatingProvider);
  }

  /**
   * Lets callers that already hold the five filters build the use case directly, without going
   * through providers.
   */
  public static GetUpsaleTicketsUseCase newInstance(FilterByPriceUseCase filterByPriceUseCase,
      FilterByPriceDeltaUseCase filterByPriceDeltaUseCase,
      FilterByDurationUseCase filterByDurationUseCase,
      FilterByDurationRangeUseCase filterByDurationRangeUseCase,
      FilterByRatingUseCase filterByRatingUseCase) {
    return new GetUpsaleTicketsUseCase(filterByPriceUseCase, filterByPriceDeltaUseCase, filterByDurationUseCase, filterByDurationRangeUseCase, filterByRatingUseCase);
  }
}
