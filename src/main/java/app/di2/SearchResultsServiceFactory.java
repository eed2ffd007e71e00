/*
 * Supplies the flights graph with the search-create service, created from the Retrofit resolved on
 * each get(). A null service from the module is rejected.
 */
package app.di2;

import api.AffiliateApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the search-create service of the flights graph, created from the backend Retrofit. Delegates to FlightsModule.provideAffiliateApi.
 */
public final class SearchResultsServiceFactory implements Factory<AffiliateApi> {
  private final Provider<Retrofit> retrofitProvider;


  public SearchResultsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AffiliateApi get() {
    // The Retrofit is resolved on every call; this factory caches no service.
    return provideAffiliateApi(retrofitProvider.get());
  }

  public static SearchResultsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchResultsServiceFactory(retrofitProvider);
  }

  public static AffiliateApi provideAffiliateApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of a null service.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideAffiliateApi(retrofit));
  }
}
