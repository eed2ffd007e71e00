/*
 * Supplies BookingsInfoService by handing the module a Retrofit read from its provider on each
 * get; the module then creates the service from that Retrofit. The provider is the one bound to
 * the bookingsInfo name, so the service gets the bookings base address and the authenticated
 * client.
 */
package cyvatix.profile.findticket.di;

import cyvatix.profile.findticket.data.service.BookingsInfoService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindTicketFeatureModule_ProvideBookingsInfoServiceFactory implements Factory<BookingsInfoService> {
  private final FindTicketFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FindTicketFeatureModule_ProvideBookingsInfoServiceFactory(FindTicketFeatureModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingsInfoService get() {
    return provideBookingsInfoService(module, retrofitProvider.get());
  }

  public static FindTicketFeatureModule_ProvideBookingsInfoServiceFactory create(FindTicketFeatureModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FindTicketFeatureModule_ProvideBookingsInfoServiceFactory(module, retrofitProvider);
  }

  public static BookingsInfoService provideBookingsInfoService(FindTicketFeatureModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service into an immediate failure rather than a later
    // one.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingsInfoService(retrofit));
  }
}
