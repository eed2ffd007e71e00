package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.SearchResultApi;
import u3.a_2;

/**
 * Dagger factory for GetSearchResultUseCaseImpl, with the order SearchResultApi, Context,
 * CommonPreferences.
 */
public final class ContextLocationFactory implements Factory<GetSearchResultUseCaseImpl> {
  private final a_2<SearchResultApi> sourceProvider;

  private final a_2<Context> contextProvider;

  private final a_2<CommonPreferences> prefsProvider;

  public ContextLocationFactory(a_2<SearchResultApi> sourceProvider,
      a_2<Context> contextProvider, a_2<CommonPreferences> prefsProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetSearchResultUseCaseImpl get() {
    // Each get() resolves all three providers; caching is left to the providers' scope.
    return newInstance(sourceProvider.get(), contextProvider.get(), prefsProvider.get());
  }

  public static ContextLocationFactory create(a_2<SearchResultApi> sourceProvider,
      a_2<Context> contextProvider, a_2<CommonPreferences> prefsProvider) {
    return new ContextLocationFactory(sourceProvider, contextProvider, prefsProvider);
  }

  /**
   * Parameter order differs from ContextFilterFactory (source first here), so the two factories
   * are not interchangeable.
   */
  public static GetSearchResultUseCaseImpl newInstance(SearchResultApi source, Context context,
      CommonPreferences prefs) {
    return new GetSearchResultUseCaseImpl(source, context, prefs);
  }
}
