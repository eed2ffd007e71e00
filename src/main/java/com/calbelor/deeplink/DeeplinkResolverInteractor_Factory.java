/*
 * Lets Dagger create DeeplinkResolverInteractor. create wraps five providers; get() asks each of
 * them for a value and hands the five to newInstance, which calls the constructor. Whether two
 * get() calls share a dependency depends on how each provider is bound, not on this class.
 */
package com.calbelor.deeplink;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.SearchPreferences;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new DeeplinkResolverInteractor on every get(), reading its constructor arguments from their providers.
 */
public final class DeeplinkResolverInteractor_Factory implements Factory<DeeplinkResolverInteractor> {
  /**
   * The providers are stored uncalled; none is asked for a value before get().
   */
  private final Provider<CalbelorApi> calbelorApiProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<UrlShortener> urlShortenerProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchPreferences> searchPreferencesProvider;

  public DeeplinkResolverInteractor_Factory(Provider<CalbelorApi> calbelorApiProvider, Provider<BuildInfo> buildInfoProvider, Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchPreferences> searchPreferencesProvider) {
    this.calbelorApiProvider = calbelorApiProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.urlShortenerProvider = urlShortenerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchPreferencesProvider = searchPreferencesProvider;
  }

  @Override
  public DeeplinkResolverInteractor get() {
    // Providers are called in constructor order: api, build info, url shortener, schedulers,
    // search preferences.
    return newInstance(calbelorApiProvider.get(), buildInfoProvider.get(), urlShortenerProvider.get(), rxSchedulersProvider.get(), searchPreferencesProvider.get());
  }

  public static DeeplinkResolverInteractor_Factory create(Provider<CalbelorApi> calbelorApiProvider, Provider<BuildInfo> buildInfoProvider, Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchPreferences> searchPreferencesProvider) {
    return new DeeplinkResolverInteractor_Factory(calbelorApiProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider, searchPreferencesProvider);
  }

  /**
   * Builds the interactor from values a caller already holds, without providers. The five types
   * all differ, so passing them in the wrong order does not compile.
   */
  public static DeeplinkResolverInteractor newInstance(CalbelorApi calbelorApi, BuildInfo buildInfo, UrlShortener urlShortener, RxSchedulers rxSchedulers, SearchPreferences searchPreferences) {
    return new DeeplinkResolverInteractor(calbelorApi, buildInfo, urlShortener, rxSchedulers, searchPreferences);
  }
}
