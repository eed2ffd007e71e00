/*
 * Builds InitSearchByLocationUseCaseImpl objects from a SearchCreateApi, an Android Context,
 * CommonPreferences and a MutableStateFlow of String, each held as a provider. The constructor and
 * create store the four providers without resolving them; resolution waits until get(), which
 * fetches each value in declaration order and passes the results to newInstance.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.SearchCreateApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

/**
 * Dagger factory for InitSearchByLocationUseCaseImpl. It shares the SearchCreateApi binding with
 * InitSearchByHotelsUseCaseImplFactory, differing only in the location-based use case it builds.
 */
public final class InitSearchByLocationUseCaseImplFactory implements Factory<InitSearchByLocationUseCaseImpl> {
  private final Provider<SearchCreateApi> sourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public InitSearchByLocationUseCaseImplFactory(Provider<SearchCreateApi> sourceProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public InitSearchByLocationUseCaseImpl get() {
    // A fresh use case is built on every call, and any exception from a provider escapes before
    // the constructor runs.
    return newInstance(sourceProvider.get(), contextProvider.get(), prefsProvider.get(), flowProvider.get());
  }

  public static InitSearchByLocationUseCaseImplFactory create(Provider<SearchCreateApi> sourceProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    // Nothing is resolved here; the returned factory defers every lookup to get().
    return new InitSearchByLocationUseCaseImplFactory(sourceProvider, contextProvider, prefsProvider, flowProvider);
  }

  /**
   * Mirrors InitSearchByHotelsUseCaseImplFactory.newInstance; a change to one search-init constructor likely needs
   * the same change here.
   */
  public static InitSearchByLocationUseCaseImpl newInstance(SearchCreateApi source, Context context,
      CommonPreferences prefs, MutableStateFlow<String> flow) {
    return new InitSearchByLocationUseCaseImpl(source, context, prefs, flow);
  }
}
