/*
 * Builds TicketTransferSegmentStepMapper objects from a transfer hint mapper and a location
 * lookup, both taken from Providers when get() runs. It sits between
 * TicketTransferHintMapper_Factory, whose product type it consumes, and
 * TicketSegmentStepMapper_Factory, which asks for the mapper type it returns.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetLocationByIataUseCase;

public final class TicketTransferSegmentStepMapper_Factory implements Factory<TicketTransferSegmentStepMapper> {
  public final Provider<TicketTransferHintMapper> transferHintMapperProvider;

  public final Provider<GetLocationByIataUseCase> getLocationByIataProvider;

  public TicketTransferSegmentStepMapper_Factory(Provider<TicketTransferHintMapper> transferHintMapperProvider,
      Provider<GetLocationByIataUseCase> getLocationByIataProvider) {
    this.transferHintMapperProvider = transferHintMapperProvider;
    this.getLocationByIataProvider = getLocationByIataProvider;
  }

  @Override
  public TicketTransferSegmentStepMapper get() {
    // The hint mapper provider is queried before the location provider, matching the constructor's
    // parameter order. Each call returns a new TicketTransferSegmentStepMapper.
    return newInstance(transferHintMapperProvider.get(), getLocationByIataProvider.get());
  }

  public static TicketTransferSegmentStepMapper_Factory create(
      Provider<TicketTransferHintMapper> transferHintMapperProvider,
      Provider<GetLocationByIataUseCase> getLocationByIataProvider) {
    return new TicketTransferSegmentStepMapper_Factory(transferHintMapperProvider, getLocationByIataProvider);
  }

  public static TicketTransferSegmentStepMapper newInstance(TicketTransferHintMapper transferHintMapper,
      GetLocationByIataUseCase getLocationByIata) {
    return new TicketTransferSegmentStepMapper(transferHintMapper, getLocationByIata);
  }
}
