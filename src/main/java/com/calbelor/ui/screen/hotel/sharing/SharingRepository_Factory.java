/*
 * A Dagger factory for `SharingRepository`: it holds one provider per constructor argument and
 * builds a new repository on each `get()`, asking every provider again. The static `newInstance`
 * builds one from values already at hand, without providers.
 */
package com.calbelor.ui.screen.hotel.sharing;

import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharingRepository_Factory implements Factory<SharingRepository> {
  /**
   * Supplies the token string, the first constructor argument.
   */
  private final Provider<String> tokenProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<UrlShortener> urlShortenerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public SharingRepository_Factory(Provider<String> tokenProvider, Provider<BuildInfo> buildInfoProvider, Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.tokenProvider = tokenProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.urlShortenerProvider = urlShortenerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SharingRepository get() {
    // Each call yields a new repository; nothing is cached here, so any sharing depends on what
    // the providers return.
    return newInstance(tokenProvider.get(), buildInfoProvider.get(), urlShortenerProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Same as calling the constructor; it only wraps the four providers.
   */
  public static SharingRepository_Factory create(Provider<String> tokenProvider, Provider<BuildInfo> buildInfoProvider, Provider<UrlShortener> urlShortenerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SharingRepository_Factory(tokenProvider, buildInfoProvider, urlShortenerProvider, rxSchedulersProvider);
  }

  /**
   * Arguments go straight to the constructor in its order: token, build info, shortener,
   * schedulers.
   */
  public static SharingRepository newInstance(String token, BuildInfo buildInfo, UrlShortener urlShortener, RxSchedulers rxSchedulers) {
    return new SharingRepository(token, buildInfo, urlShortener, rxSchedulers);
  }
}
