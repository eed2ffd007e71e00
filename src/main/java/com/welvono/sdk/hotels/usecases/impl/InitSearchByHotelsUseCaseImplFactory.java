/*
 * Builds InitSearchByHotelsUseCaseImpl objects from a SearchCreateApi, an Android Context,
 * CommonPreferences and a MutableStateFlow of String. Construction and create only store the four
 * providers; get() resolves them in that fixed order and passes the values to newInstance, which
 * calls the use case constructor with the same ordering. No instance is cached, so each get()
 * yields a separate use case.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.SearchCreateApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

/**
 * Dagger factory for InitSearchByHotelsUseCaseImpl. It has the same dependency set as
 * InitSearchByLocationUseCaseImplFactory but builds the hotel-based search variant.
 */
public final class InitSearchByHotelsUseCaseImplFactory implements Factory<InitSearchByHotelsUseCaseImpl> {
  private final Provider<SearchCreateApi> sourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public InitSearchByHotelsUseCaseImplFactory(Provider<SearchCreateApi> sourceProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public InitSearchByHotelsUseCaseImpl get() {
    // Four provider lookups run on each call, left to right; an exception from any of them
    // propagates before the use case is constructed.
    return newInstance(sourceProvider.get(), contextProvider.get(), prefsProvider.get(), flowProvider.get());
  }

  public static InitSearchByHotelsUseCaseImplFactory create(Provider<SearchCreateApi> sourceProvider,
      Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new InitSearchByHotelsUseCaseImplFactory(sourceProvider, contextProvider, prefsProvider, flowProvider);
  }

  /**
   * The parameter types all differ, so a mismatch with the constructor's order fails to compile
   * rather than routing a value to the wrong slot.
   */
  public static InitSearchByHotelsUseCaseImpl newInstance(SearchCreateApi source, Context context,
      CommonPreferences prefs, MutableStateFlow<String> flow) {
    return new InitSearchByHotelsUseCaseImpl(source, context, prefs, flow);
  }
}
