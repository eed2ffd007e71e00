/*
 * Supplies AssistedBookUseCase instances for Dagger. The stored repository provider is asked for a
 * repository on each get(), and that repository is passed to the use case constructor.
 */
package cyvatix.flights.booking.assisted.domain.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistedBookUseCase_Factory implements Factory<AssistedBookUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public AssistedBookUseCase_Factory(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
  }

  @Override
  public AssistedBookUseCase get() {
    // Both the repository lookup and the construction repeat on every call, so two calls give two
    // separate use cases.
    return newInstance(assistedBookingRepositoryProvider.get());
  }

  /**
   * Only wraps the provider and calls nothing on it yet; the repository is first requested on the
   * first get().
   */
  public static AssistedBookUseCase_Factory create(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    return new AssistedBookUseCase_Factory(assistedBookingRepositoryProvider);
  }

  public static AssistedBookUseCase newInstance(
      AssistedBookingRepository assistedBookingRepository) {
    return new AssistedBookUseCase(assistedBookingRepository);
  }
}
