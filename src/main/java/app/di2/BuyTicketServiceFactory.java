package app.di2;

import api.BuyTicketLinkService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the booking-link service of the flights graph, created from the backend Retrofit. Delegates to FlightsModule.provideFirstApi.
 */
public final class BuyTicketServiceFactory implements Factory<BuyTicketLinkService> {
  private final Provider<Retrofit> retrofitProvider;


  public BuyTicketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyTicketLinkService get() {
    return provideFirstApi(retrofitProvider.get());
  }

  public static BuyTicketServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new BuyTicketServiceFactory(retrofitProvider);
  }

  public static BuyTicketLinkService provideFirstApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideFirstApi(retrofit));
  }
}
