/*
 * Builds TransferSegmentStepMapper objects, each given a TransferHintMapper obtained from the
 * stored provider at get time.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferSegmentStepMapper_Factory implements Factory<TransferSegmentStepMapper> {
  /**
   * A TransferHintMapper_Factory can act as this provider, since Dagger factories extend Provider,
   * linking the two factories into a chain.
   */
  public final Provider<TransferHintMapper> transferHintMapperProvider;

  public TransferSegmentStepMapper_Factory(
      Provider<TransferHintMapper> transferHintMapperProvider) {
    this.transferHintMapperProvider = transferHintMapperProvider;
  }

  @Override
  public TransferSegmentStepMapper get() {
    // The provider is consulted on every call, so hint-mapper sharing follows that provider's
    // scope.
    return newInstance(transferHintMapperProvider.get());
  }

  public static TransferSegmentStepMapper_Factory create(
      Provider<TransferHintMapper> transferHintMapperProvider) {
    return new TransferSegmentStepMapper_Factory(transferHintMapperProvider);
  }

  public static TransferSegmentStepMapper newInstance(TransferHintMapper transferHintMapper) {
    return new TransferSegmentStepMapper(transferHintMapper);
  }
}
