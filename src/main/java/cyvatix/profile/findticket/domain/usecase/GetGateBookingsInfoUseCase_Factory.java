/*
 * Constructs GetGateBookingsInfoUseCase from a BookingsInfoRepositoryImpl, resolved through the
 * stored provider when get() runs and then passed to newInstance, which calls the constructor.
 * Unlike the interface-typed dependencies elsewhere here, the provider is typed to the concrete
 * repository class. create builds a factory from the provider, and newInstance builds the use case
 * from an existing repository.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.data.repository.BookingsInfoRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGateBookingsInfoUseCase_Factory
    implements Factory<GetGateBookingsInfoUseCase> {
  public final Provider<BookingsInfoRepositoryImpl> bookingsInfoRepositoryProvider;

  public GetGateBookingsInfoUseCase_Factory(
      Provider<BookingsInfoRepositoryImpl> bookingsInfoRepositoryProvider) {
    this.bookingsInfoRepositoryProvider = bookingsInfoRepositoryProvider;
  }

  @Override
  public GetGateBookingsInfoUseCase get() {
    // No caching happens here; each call resolves the repository and yields a new use case.
    return newInstance(bookingsInfoRepositoryProvider.get());
  }

  public static GetGateBookingsInfoUseCase_Factory create(
      Provider<BookingsInfoRepositoryImpl> bookingsInfoRepositoryProvider) {
    return new GetGateBookingsInfoUseCase_Factory(bookingsInfoRepositoryProvider);
  }

  public static GetGateBookingsInfoUseCase newInstance(
      BookingsInfoRepositoryImpl bookingsInfoRepository) {
    return new GetGateBookingsInfoUseCase(bookingsInfoRepository);
  }
}
