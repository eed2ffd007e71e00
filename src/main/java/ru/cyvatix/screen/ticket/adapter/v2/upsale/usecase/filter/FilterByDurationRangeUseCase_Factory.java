/*
 * Assembles FilterByDurationRangeUseCase from three collaborators: CalculateDurationRangeUseCase,
 * ExtractMinPriceTicketInDurationRangeUseCase and ExtractMinPriceTicketUseCase. The
 * ExtractMinPriceTicketUseCase type appears twice in this graph, once passed directly and once
 * inside the in-range extractor, so the built filter can reach it by two routes. Dagger calls
 * create with the three providers, and get() resolves them and calls the constructor.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase.filter;

import cyvatix.flights.search.engine.usecase.result.tickets.ExtractMinPriceTicketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterByDurationRangeUseCase_Factory implements Factory<FilterByDurationRangeUseCase> {
  public final Provider<CalculateDurationRangeUseCase> calculateDurationRangeProvider;

  public final Provider<ExtractMinPriceTicketInDurationRangeUseCase> extractMinPriceTicketInDurationRangeProvider;

  /**
   * Supplies the extractor given straight to the filter;
   * ExtractMinPriceTicketInDurationRangeUseCase_Factory gets its own Provider of the same type,
   * which may or may not return this same object.
   */
  public final Provider<ExtractMinPriceTicketUseCase> extractMinPriceTicketProvider;

  public FilterByDurationRangeUseCase_Factory(
      Provider<CalculateDurationRangeUseCase> calculateDurationRangeProvider,
      Provider<ExtractMinPriceTicketInDurationRangeUseCase> extractMinPriceTicketInDurationRangeProvider,
      Provider<ExtractMinPriceTicketUseCase> extractMinPriceTicketProvider) {
    this.calculateDurationRangeProvider = calculateDurationRangeProvider;
    this.extractMinPriceTicketInDurationRangeProvider = extractMinPriceTicketInDurationRangeProvider;
    this.extractMinPriceTicketProvider = extractMinPriceTicketProvider;
  }

  /**
   * Providers are read in parameter order on every call, so a new filter is built each time,
   * holding whatever the providers return.
   */
  @Override
  public FilterByDurationRangeUseCase get() {
    return newInstance(calculateDurationRangeProvider.get(), extractMinPriceTicketInDurationRangeProvider.get(), extractMinPriceTicketProvider.get());
  }

  public static FilterByDurationRangeUseCase_Factory create(
      Provider<CalculateDurationRangeUseCase> calculateDurationRangeProvider,
      Provider<ExtractMinPriceTicketInDurationRangeUseCase> extractMinPriceTicketInDurationRangeProvider,
      Provider<ExtractMinPriceTicketUseCase> extractMinPriceTicketProvider) {
    return new FilterByDurationRangeUseCase_Factory(calculateDurationRangeProvider, extractMinPriceTicketInDurationRangeProvider, extractMinPriceTicketProvider);
  }

  public static FilterByDurationRangeUseCase newInstance(
      CalculateDurationRangeUseCase calculateDurationRangeUseCase,
      ExtractMinPriceTicketInDurationRangeUseCase extractMinPriceTicketInDurationRangeUseCase,
      ExtractMinPriceTicketUseCase extractMinPriceTicketUseCase) {
    return new FilterByDurationRangeUseCase(calculateDurationRangeUseCase, extractMinPriceTicketInDurationRangeUseCase, extractMinPriceTicketUseCase);
  }
}
