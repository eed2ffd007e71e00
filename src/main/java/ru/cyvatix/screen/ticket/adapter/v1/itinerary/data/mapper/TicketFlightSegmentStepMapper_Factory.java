/*
 * Supplies TicketFlightSegmentStepMapper instances by fetching a carrier lookup and a location
 * lookup from two Providers and handing both to the mapper constructor. GetLocationByIataUseCase
 * is also requested by TicketTransferSegmentStepMapper_Factory, and the mapper type produced here
 * is one that TicketSegmentStepMapper_Factory asks for.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetCarrierByIataUseCase;
import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetLocationByIataUseCase;

public final class TicketFlightSegmentStepMapper_Factory implements Factory<TicketFlightSegmentStepMapper> {
  public final Provider<GetCarrierByIataUseCase> getCarrierByIataProvider;

  public final Provider<GetLocationByIataUseCase> getLocationByIataProvider;

  public TicketFlightSegmentStepMapper_Factory(Provider<GetCarrierByIataUseCase> getCarrierByIataProvider,
      Provider<GetLocationByIataUseCase> getLocationByIataProvider) {
    this.getCarrierByIataProvider = getCarrierByIataProvider;
    this.getLocationByIataProvider = getLocationByIataProvider;
  }

  @Override
  public TicketFlightSegmentStepMapper get() {
    // Arguments are evaluated left to right, so the carrier provider is queried before the
    // location provider. If the first provider throws, the second is never called.
    return newInstance(getCarrierByIataProvider.get(), getLocationByIataProvider.get());
  }

  public static TicketFlightSegmentStepMapper_Factory create(
      Provider<GetCarrierByIataUseCase> getCarrierByIataProvider,
      Provider<GetLocationByIataUseCase> getLocationByIataProvider) {
    return new TicketFlightSegmentStepMapper_Factory(getCarrierByIataProvider, getLocationByIataProvider);
  }

  public static TicketFlightSegmentStepMapper newInstance(GetCarrierByIataUseCase getCarrierByIata,
      GetLocationByIataUseCase getLocationByIata) {
    return new TicketFlightSegmentStepMapper(getCarrierByIata, getLocationByIata);
  }
}
