/*
 * Produces AddSsrPayUseCase objects for Dagger from two providers: the constructor or create
 * stores them, and each get() pulls one AssistedAddSsrUseCase and one AssistedPayUseCase and
 * passes both to newInstance.
 */
package cyvatix.flights.booking.assisted.payment.usecase;

import cyvatix.flights.booking.assisted.domain.usecase.AssistedAddSsrUseCase;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedPayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSsrPayUseCase_Factory implements Factory<AddSsrPayUseCase> {
  public final Provider<AssistedAddSsrUseCase> addSsrProvider;

  public final Provider<AssistedPayUseCase> payOrderProvider;

  public AddSsrPayUseCase_Factory(Provider<AssistedAddSsrUseCase> addSsrProvider,
      Provider<AssistedPayUseCase> payOrderProvider) {
    this.addSsrProvider = addSsrProvider;
    this.payOrderProvider = payOrderProvider;
  }

  @Override
  public AddSsrPayUseCase get() {
    // Nothing is cached here, so each call asks both providers again and returns a new use case;
    // whether the two inner use cases are shared depends only on the providers given.
    return newInstance(addSsrProvider.get(), payOrderProvider.get());
  }

  public static AddSsrPayUseCase_Factory create(
      Provider<AssistedAddSsrUseCase> addSsrProvider,
      Provider<AssistedPayUseCase> payOrderProvider) {
    return new AddSsrPayUseCase_Factory(addSsrProvider, payOrderProvider);
  }

  public static AddSsrPayUseCase newInstance(AssistedAddSsrUseCase addSsr,
      AssistedPayUseCase payOrder) {
    return new AddSsrPayUseCase(addSsr, payOrder);
  }
}
