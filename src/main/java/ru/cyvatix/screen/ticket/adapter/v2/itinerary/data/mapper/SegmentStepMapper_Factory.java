/*
 * Builds SegmentStepMapper objects from four collaborators: mappers for flight steps, transfer
 * steps and technical stops, plus a GetTransferHintsUseCase. The four providers are kept in
 * fields, and get resolves each one in declaration order before passing them to newInstance.
 * create and the constructor take the providers in the same order as newInstance takes the
 * resolved values. Keep all three signatures aligned if a dependency is added, because the
 * arguments are matched by position.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper;

import cyvatix.flights.search.transferhints.usecase.GetTransferHintsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentStepMapper_Factory implements Factory<SegmentStepMapper> {
  public final Provider<FlightSegmentStepMapper> flightSegmentStepMapperProvider;

  public final Provider<TransferSegmentStepMapper> transferSegmentStepMapperProvider;

  public final Provider<TechnicalStopMapper> technicalStopMapperProvider;

  /**
   * Unlike the other three dependencies, this one comes from a separate search module, not from
   * this mapper package.
   */
  public final Provider<GetTransferHintsUseCase> getTransferHintsProvider;

  public SegmentStepMapper_Factory(
      Provider<FlightSegmentStepMapper> flightSegmentStepMapperProvider,
      Provider<TransferSegmentStepMapper> transferSegmentStepMapperProvider,
      Provider<TechnicalStopMapper> technicalStopMapperProvider,
      Provider<GetTransferHintsUseCase> getTransferHintsProvider) {
    this.flightSegmentStepMapperProvider = flightSegmentStepMapperProvider;
    this.transferSegmentStepMapperProvider = transferSegmentStepMapperProvider;
    this.technicalStopMapperProvider = technicalStopMapperProvider;
    this.getTransferHintsProvider = getTransferHintsProvider;
  }

  @Override
  public SegmentStepMapper get() {
    // Four provider lookups happen on every call. The order is flight, transfer, technical stop,
    // then transfer hints, which matches the constructor's parameter order.
    return newInstance(flightSegmentStepMapperProvider.get(), transferSegmentStepMapperProvider.get(), technicalStopMapperProvider.get(), getTransferHintsProvider.get());
  }

  public static SegmentStepMapper_Factory create(
      Provider<FlightSegmentStepMapper> flightSegmentStepMapperProvider,
      Provider<TransferSegmentStepMapper> transferSegmentStepMapperProvider,
      Provider<TechnicalStopMapper> technicalStopMapperProvider,
      Provider<GetTransferHintsUseCase> getTransferHintsProvider) {
    return new SegmentStepMapper_Factory(flightSegmentStepMapperProvider, transferSegmentStepMapperProvider, technicalStopMapperProvider, getTransferHintsProvider);
  }

  /**
   * Accepts already-resolved collaborators, which lets code build a SegmentStepMapper directly,
   * bypassing providers.
   */
  public static SegmentStepMapper newInstance(FlightSegmentStepMapper flightSegmentStepMapper,
      TransferSegmentStepMapper transferSegmentStepMapper,
      TechnicalStopMapper technicalStopMapper, GetTransferHintsUseCase getTransferHints) {
    return new SegmentStepMapper(flightSegmentStepMapper, transferSegmentStepMapper, technicalStopMapper, getTransferHints);
  }
}
