/*
 * Supplies GetHotelSuggestsUseCaseImpl objects built from a HotelSuggestsApi and
 * CommonPreferences. Both dependencies arrive as providers at construction, and get() resolves
 * them only when an instance is requested, so nothing is looked up when the factory itself is made
 * through create or the constructor.
 */
package com.welvono.sdk.hotels.usecases.impl;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.HotelSuggestsApi;
import javax.inject.Provider;

public final class GetHotelSuggestsUseCaseImplFactory implements Factory<GetHotelSuggestsUseCaseImpl> {
  private final Provider<HotelSuggestsApi> sourceProvider;

  private final Provider<CommonPreferences> prefsProvider;

  public GetHotelSuggestsUseCaseImplFactory(Provider<HotelSuggestsApi> sourceProvider,
      Provider<CommonPreferences> prefsProvider) {
    this.sourceProvider = sourceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetHotelSuggestsUseCaseImpl get() {
    // Each call creates a separate use case; whether the API or the preferences object is shared
    // depends on how their providers are bound.
    return newInstance(sourceProvider.get(), prefsProvider.get());
  }

  public static GetHotelSuggestsUseCaseImplFactory create(Provider<HotelSuggestsApi> sourceProvider,
      Provider<CommonPreferences> prefsProvider) {
    return new GetHotelSuggestsUseCaseImplFactory(sourceProvider, prefsProvider);
  }

  public static GetHotelSuggestsUseCaseImpl newInstance(HotelSuggestsApi source,
      CommonPreferences prefs) {
    return new GetHotelSuggestsUseCaseImpl(source, prefs);
  }
}
