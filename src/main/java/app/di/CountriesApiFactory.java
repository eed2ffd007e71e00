package app.di;

import api.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Creates the countries service from the Retrofit that it pulls from its provider on each get().
 * It builds the service as InfoModule.provideInfoApi does, without the rest of the info graph, so
 * the root graph can use it at start-up.
 */
public final class CountriesApiFactory implements Factory<InfoRepository> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CountriesApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoRepository get() {
    return provideCountriesApi(retrofitProvider.get());
  }

  public static CountriesApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CountriesApiFactory(retrofitProvider);
  }

  public static InfoRepository provideCountriesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(retrofit.create(InfoRepository.class));
  }
}
