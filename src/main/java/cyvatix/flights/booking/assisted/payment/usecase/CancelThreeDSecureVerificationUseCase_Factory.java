/*
 * Produces CancelThreeDSecureVerificationUseCase objects for Dagger: the factory keeps one
 * repository provider, and each get() pulls a repository from it and passes it to newInstance.
 */
package cyvatix.flights.booking.assisted.payment.usecase;

import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelThreeDSecureVerificationUseCase_Factory implements Factory<CancelThreeDSecureVerificationUseCase> {
  public final Provider<AssistedBookingRepository> assistedBookingRepositoryProvider;

  public CancelThreeDSecureVerificationUseCase_Factory(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    this.assistedBookingRepositoryProvider = assistedBookingRepositoryProvider;
  }

  @Override
  public CancelThreeDSecureVerificationUseCase get() {
    // Each call builds a new use case and asks the provider again, so whether repositories are
    // shared is decided by that provider alone.
    return newInstance(assistedBookingRepositoryProvider.get());
  }

  public static CancelThreeDSecureVerificationUseCase_Factory create(
      Provider<AssistedBookingRepository> assistedBookingRepositoryProvider) {
    return new CancelThreeDSecureVerificationUseCase_Factory(assistedBookingRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without going through a
   * provider.
   */
  public static CancelThreeDSecureVerificationUseCase newInstance(
      AssistedBookingRepository assistedBookingRepository) {
    return new CancelThreeDSecureVerificationUseCase(assistedBookingRepository);
  }
}
