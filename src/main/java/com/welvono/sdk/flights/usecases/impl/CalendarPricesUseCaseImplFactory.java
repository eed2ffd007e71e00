/*
 * Creates CalendarPricesUseCaseImpl from a CalendarPricesService provider; get resolves the
 * provider and hands the service to newInstance, producing a new use case on every call.
 */
package com.welvono.sdk.flights.usecases.impl;

import api.CalendarPricesService;

import javax.inject.Provider;

public final class CalendarPricesUseCaseImplFactory implements dagger.internal.Factory<CalendarPricesUseCaseImpl> {
  private final Provider<CalendarPricesService> repositoryProvider;

  public CalendarPricesUseCaseImplFactory(Provider<CalendarPricesService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarPricesUseCaseImpl get() {
    // Each call builds a fresh use case; whether the service is shared depends on the provider's
    // scoping.
    return newInstance(repositoryProvider.get());
  }

  public static CalendarPricesUseCaseImplFactory create(
      Provider<CalendarPricesService> repositoryProvider) {
    return new CalendarPricesUseCaseImplFactory(repositoryProvider);
  }

  public static CalendarPricesUseCaseImpl newInstance(CalendarPricesService repository) {
    return new CalendarPricesUseCaseImpl(repository);
  }
}
