/*
 * Supplies the flights graph with the booking-link service, created from the Retrofit that is
 * resolved on each get(). A null service from the module is rejected.
 */
package app.di2;

import api.BuyTicketLinkService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the booking-link service of the flights graph, created from the backend Retrofit. Delegates to FlightsModule.provideBuyTicketLinkService.
 */
public final class BuyTicketServiceFactory implements Factory<BuyTicketLinkService> {
  private final Provider<Retrofit> retrofitProvider;


  public BuyTicketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyTicketLinkService get() {
    // The Retrofit instance is resolved per call; which one arrives depends on how its provider is
    // bound.
    return provideBuyTicketLinkService(retrofitProvider.get());
  }

  public static BuyTicketServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new BuyTicketServiceFactory(retrofitProvider);
  }

  public static BuyTicketLinkService provideBuyTicketLinkService(Retrofit retrofit) {
    // Dagger's check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideBuyTicketLinkService(retrofit));
  }
}
