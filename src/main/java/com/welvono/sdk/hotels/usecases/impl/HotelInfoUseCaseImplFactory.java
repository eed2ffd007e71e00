/*
 * Assembles HotelInfoUseCaseImpl objects from four dependencies: an Android Context,
 * CommonPreferences, a HotelInfoApi and a MutableStateFlow of String. The four providers are fixed
 * at construction; on each call get() resolves all of them, in that order, and passes the values
 * to newInstance, whose parameter order matches the constructor's. create builds the factory
 * without resolving anything.
 */
package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.HotelInfoApi;
import kotlinx.coroutines.flow.MutableStateFlow;
import javax.inject.Provider;

public final class HotelInfoUseCaseImplFactory implements Factory<HotelInfoUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonPreferences> prefsProvider;

  private final Provider<HotelInfoApi> sourceProvider;

  private final Provider<MutableStateFlow<String>> flowProvider;

  public HotelInfoUseCaseImplFactory(Provider<Context> contextProvider, Provider<CommonPreferences> prefsProvider,
      Provider<HotelInfoApi> sourceProvider, Provider<MutableStateFlow<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelInfoUseCaseImpl get() {
    // Every dependency is fetched anew on each call, so four provider lookups precede each new use
    // case; this factory caches none of the values.
    return newInstance(contextProvider.get(), prefsProvider.get(), sourceProvider.get(), flowProvider.get());
  }

  public static HotelInfoUseCaseImplFactory create(Provider<Context> contextProvider,
      Provider<CommonPreferences> prefsProvider, Provider<HotelInfoApi> sourceProvider,
      Provider<MutableStateFlow<String>> flowProvider) {
    return new HotelInfoUseCaseImplFactory(contextProvider, prefsProvider, sourceProvider, flowProvider);
  }

  public static HotelInfoUseCaseImpl newInstance(Context context, CommonPreferences prefs,
      HotelInfoApi source, MutableStateFlow<String> flow) {
    return new HotelInfoUseCaseImpl(context, prefs, source, flow);
  }
}
