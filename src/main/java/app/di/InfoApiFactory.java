package app.di;

import api.InfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Creates the info service of the info graph through InfoModule.provideInfoApi, from the Retrofit
 * that it pulls from its provider on each get().
 */
public final class InfoApiFactory implements Factory<InfoRepository> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public InfoApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InfoRepository get() {
    return provideInfoApi(retrofitProvider.get());
  }

  public static InfoApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new InfoApiFactory(retrofitProvider);
  }

  public static InfoRepository provideInfoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InfoModule.INSTANCE.provideInfoApi(retrofit));
  }
}
