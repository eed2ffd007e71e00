/*
 * Supplies ExtractMinPriceTicketInDurationRangeUseCase, whose single dependency is
 * ExtractMinPriceTicketUseCase from the search engine package. get() resolves that dependency
 * through the stored Provider and hands it to the constructor; the result is itself a dependency
 * of FilterByDurationRangeUseCase.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter;

import cyvatix.flights.search.engine.usecase.result.tickets.ExtractMinPriceTicketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractMinPriceTicketInDurationRangeUseCase_Factory implements Factory<ExtractMinPriceTicketInDurationRangeUseCase> {
  public final Provider<ExtractMinPriceTicketUseCase> extractMinPriceTicketProvider;

  public ExtractMinPriceTicketInDurationRangeUseCase_Factory(
      Provider<ExtractMinPriceTicketUseCase> extractMinPriceTicketProvider) {
    this.extractMinPriceTicketProvider = extractMinPriceTicketProvider;
  }

  /**
   * Each call builds a new use case and asks the provider again, so two calls can share one
   * ExtractMinPriceTicketUseCase or get separate ones, depending on that provider.
   */
  @Override
  public ExtractMinPriceTicketInDurationRangeUseCase get() {
    return newInstance(extractMinPriceTicketProvider.get());
  }

  public static ExtractMinPriceTicketInDurationRangeUseCase_Factory create(
      Provider<ExtractMinPriceTicketUseCase> extractMinPriceTicketProvider) {
    return new ExtractMinPriceTicketInDurationRangeUseCase_Factory(extractMinPriceTicketProvider);
  }

  public static ExtractMinPriceTicketInDurationRangeUseCase newInstance(
      ExtractMinPriceTicketUseCase extractMinPriceTicketUseCase) {
    return new ExtractMinPriceTicketInDurationRangeUseCase(extractMinPriceTicketUseCase);
  }
}
