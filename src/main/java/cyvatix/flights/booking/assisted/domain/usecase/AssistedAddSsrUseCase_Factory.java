/*
 * Builds AssistedAddSsrUseCase objects for Dagger. get() pulls a repository from the stored
 * provider and hands it to newInstance, so every get() call yields a new use case.
 */
package cyvatix.flights.booking.assisted.domain.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistedAddSsrUseCase_Factory implements Factory<AssistedAddSsrUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public AssistedAddSsrUseCase_Factory(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
  }

  @Override
  public AssistedAddSsrUseCase get() {
    // Nothing is cached here, so a single shared use case can only come from a wrapper such as
    // DoubleCheck placed around this factory.
    return newInstance(assistedBookingRepositoryProvider.get());
  }

  public static AssistedAddSsrUseCase_Factory create(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    return new AssistedAddSsrUseCase_Factory(assistedBookingRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already holds, without going through
   * any provider.
   */
  public static AssistedAddSsrUseCase newInstance(
      AssistedBookingRepository assistedBookingRepository) {
    return new AssistedAddSsrUseCase(assistedBookingRepository);
  }
}
