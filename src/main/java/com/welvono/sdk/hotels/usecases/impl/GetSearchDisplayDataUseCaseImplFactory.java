/*
 * Builds GetSearchDisplayDataUseCaseImpl objects from three dependencies: an Android Context,
 * CommonPreferences and a HotelsDisplayDataApi. The three providers are stored in that order, and
 * get(), create, the constructor and newInstance all keep the same Context, preferences, API
 * sequence, so get() passes each resolved value straight through to the use case constructor.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.HotelsDisplayDataApi;
import javax.inject.Provider;

public final class GetSearchDisplayDataUseCaseImplFactory implements Factory<GetSearchDisplayDataUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<HotelsDisplayDataApi> sourceProvider;

  public GetSearchDisplayDataUseCaseImplFactory(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<HotelsDisplayDataApi> sourceProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetSearchDisplayDataUseCaseImpl get() {
    // Resolution happens on every call, left to right, so the Context is requested before the
    // preferences and the API.
    return newInstance(contextProvider.get(), prefsProvider.get(), sourceProvider.get());
  }

  public static GetSearchDisplayDataUseCaseImplFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<HotelsDisplayDataApi> sourceProvider) {
    return new GetSearchDisplayDataUseCaseImplFactory(contextProvider, prefsProvider, sourceProvider);
  }

  public static GetSearchDisplayDataUseCaseImpl newInstance(Context context,
      CommonPreferences prefs, HotelsDisplayDataApi source) {
    return new GetSearchDisplayDataUseCaseImpl(context, prefs, source);
  }
}
