/*
 * Supplies GetScheduleTicketsUseCaseImpl to the dependency graph from one FlightDetailsApi
 * provider; get() resolves the provider and passes the service to newInstance, which builds the
 * use case.
 */
package com.welvono.sdk.flights.usecases.impl;

import api.FlightDetailsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates the ticket-schedule use case of the ticket card.
 */
public final class GetScheduleTicketsUseCaseImplFactory implements Factory<GetScheduleTicketsUseCaseImpl> {
  private final Provider<FlightDetailsApi> serviceProvider;


  public GetScheduleTicketsUseCaseImplFactory(Provider<FlightDetailsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetScheduleTicketsUseCaseImpl get() {
    // The provider is asked again on each call, so every get() returns a new use case.
    return newInstance(serviceProvider.get());
  }

  public static GetScheduleTicketsUseCaseImplFactory create(Provider<FlightDetailsApi> serviceProvider) {
    return new GetScheduleTicketsUseCaseImplFactory(serviceProvider);
  }

  public static GetScheduleTicketsUseCaseImpl newInstance(FlightDetailsApi service) {
    return new GetScheduleTicketsUseCaseImpl(service);
  }
}
