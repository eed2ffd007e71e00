package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.HotelsDisplayDataApi;
import u3.a_2;

/**
 * Dagger factory for GetSearchDisplayDataUseCaseImpl. Unlike most factories here, Context comes
 * first and the API last.
 */
public final class ContextFilterFactory implements Factory<GetSearchDisplayDataUseCaseImpl> {
  private final a_2<Context> contextProvider;

  private final a_2<CommonPreferences> prefsProvider;

  private final a_2<HotelsDisplayDataApi> sourceProvider;

  public ContextFilterFactory(a_2<Context> contextProvider,
      a_2<CommonPreferences> prefsProvider, a_2<HotelsDisplayDataApi> sourceProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public GetSearchDisplayDataUseCaseImpl get() {
    // Provider order mirrors the constructor: context, prefs, source. Reordering the fields must
    // keep this call aligned.
    return newInstance(contextProvider.get(), prefsProvider.get(), sourceProvider.get());
  }

  public static ContextFilterFactory create(a_2<Context> contextProvider,
      a_2<CommonPreferences> prefsProvider, a_2<HotelsDisplayDataApi> sourceProvider) {
    return new ContextFilterFactory(contextProvider, prefsProvider, sourceProvider);
  }

  /**
   * Static creation path used directly by generated components; its signature must track the use
   * case constructor.
   */
  public static GetSearchDisplayDataUseCaseImpl newInstance(Context context,
      CommonPreferences prefs, HotelsDisplayDataApi source) {
    return new GetSearchDisplayDataUseCaseImpl(context, prefs, source);
  }
}
