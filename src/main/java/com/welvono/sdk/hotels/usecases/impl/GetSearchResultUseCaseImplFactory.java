/*
 * Builds GetSearchResultUseCaseImpl objects from a SearchResultApi, an Android Context and
 * CommonPreferences, each held as a provider. get() resolves the three providers in that order and
 * passes the values to newInstance, which calls the constructor with the same ordering; create and
 * the public constructor only store the providers and fetch nothing.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.SearchResultApi;
import javax.inject.Provider;

public final class GetSearchResultUseCaseImplFactory implements Factory<GetSearchResultUseCaseImpl> {
  private final Provider<SearchResultApi> sourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  public GetSearchResultUseCaseImplFactory(Provider<SearchResultApi> sourceProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetSearchResultUseCaseImpl get() {
    // A new use case is built on every call; swapping two arguments here would not compile,
    // because all three parameter types differ.
    return newInstance(sourceProvider.get(), contextProvider.get(), prefsProvider.get());
  }

  public static GetSearchResultUseCaseImplFactory create(Provider<SearchResultApi> sourceProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider) {
    return new GetSearchResultUseCaseImplFactory(sourceProvider, contextProvider, prefsProvider);
  }

  /**
   * Parameter order differs from GetSearchDisplayDataUseCaseImplFactory (source first here), so the two factories
   * are not interchangeable.
   */
  public static GetSearchResultUseCaseImpl newInstance(SearchResultApi source, Context context,
      CommonPreferences prefs) {
    return new GetSearchResultUseCaseImpl(source, context, prefs);
  }
}
