/*
 * Creates AssistedGetOrderUseCase objects for Dagger. get() fetches the booking repository from
 * its provider and passes it through newInstance, which calls the use case constructor.
 */
package cyvatix.flights.booking.assisted.domain.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistedGetOrderUseCase_Factory implements Factory<AssistedGetOrderUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public AssistedGetOrderUseCase_Factory(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
  }

  @Override
  public AssistedGetOrderUseCase get() {
    // The provider is consulted on every call, so whatever the provider returns at that moment is
    // what the new use case receives.
    return newInstance(assistedBookingRepositoryProvider.get());
  }

  public static AssistedGetOrderUseCase_Factory create(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    return new AssistedGetOrderUseCase_Factory(assistedBookingRepositoryProvider);
  }

  /**
   * Shared path for get() and for direct callers: the use case depends only on the repository
   * passed in here.
   */
  public static AssistedGetOrderUseCase newInstance(
      AssistedBookingRepository assistedBookingRepository) {
    return new AssistedGetOrderUseCase(assistedBookingRepository);
  }
}
