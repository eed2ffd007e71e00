/*
 * Produces AssistedPayUseCase instances for Dagger. On each get(), the held repository provider is
 * queried and the result is passed to the use case constructor through newInstance.
 */
package cyvatix.flights.booking.assisted.domain.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistedPayUseCase_Factory implements Factory<AssistedPayUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public AssistedPayUseCase_Factory(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
  }

  @Override
  public AssistedPayUseCase get() {
    // Returns a new use case per call. A shared instance requires caching outside this class.
    return newInstance(assistedBookingRepositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so creating the factory has no effect on the
   * repository.
   */
  public static AssistedPayUseCase_Factory create(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    return new AssistedPayUseCase_Factory(assistedBookingRepositoryProvider);
  }

  public static AssistedPayUseCase newInstance(
      AssistedBookingRepository assistedBookingRepository) {
    return new AssistedPayUseCase(assistedBookingRepository);
  }
}
