package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.SearchCreateApi;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for InitSearchByLocationUseCaseImpl. It shares the SearchCreateApi binding with
 * AvailabilityFactory, differing only in the location-based use case it builds.
 */
public final class AvailabilityWatchFactory implements Factory<InitSearchByLocationUseCaseImpl> {
  private final a_2<SearchCreateApi> sourceProvider;

  private final a_2<Context> contextProvider;

  private final a_2<CommonPreferences> prefsProvider;

  private final a_2<v_2<String>> flowProvider;

  public AvailabilityWatchFactory(a_2<SearchCreateApi> sourceProvider,
      a_2<Context> contextProvider, a_2<CommonPreferences> prefsProvider,
      a_2<v_2<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public InitSearchByLocationUseCaseImpl get() {
    // All four providers are resolved per call, in the same order as the constructor.
    return newInstance(sourceProvider.get(), contextProvider.get(), prefsProvider.get(), flowProvider.get());
  }

  public static AvailabilityWatchFactory create(a_2<SearchCreateApi> sourceProvider,
      a_2<Context> contextProvider, a_2<CommonPreferences> prefsProvider,
      a_2<v_2<String>> flowProvider) {
    return new AvailabilityWatchFactory(sourceProvider, contextProvider, prefsProvider, flowProvider);
  }

  /**
   * Mirrors AvailabilityFactory.newInstance; a change to one search-init constructor likely needs
   * the same change here.
   */
  public static InitSearchByLocationUseCaseImpl newInstance(SearchCreateApi source, Context context,
      CommonPreferences prefs, v_2<String> flow) {
    return new InitSearchByLocationUseCaseImpl(source, context, prefs, flow);
  }
}
