package com.welvono.sdk.hotels.usecases.impl;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.HotelSuggestsApi;
import u3.a_2;

/**
 * Dagger factory for GetHotelSuggestsUseCaseImpl, built from a HotelSuggestsApi and
 * CommonPreferences.
 */
public final class PrefsReviewFactory implements Factory<GetHotelSuggestsUseCaseImpl> {
  private final a_2<HotelSuggestsApi> sourceProvider;

  private final a_2<CommonPreferences> prefsProvider;

  public PrefsReviewFactory(a_2<HotelSuggestsApi> sourceProvider,
      a_2<CommonPreferences> prefsProvider) {
    this.sourceProvider = sourceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetHotelSuggestsUseCaseImpl get() {
    // Both dependencies are resolved on every get(), so each call may yield a new use case
    // instance.
    return newInstance(sourceProvider.get(), prefsProvider.get());
  }

  public static PrefsReviewFactory create(a_2<HotelSuggestsApi> sourceProvider,
      a_2<CommonPreferences> prefsProvider) {
    return new PrefsReviewFactory(sourceProvider, prefsProvider);
  }

  /**
   * Keep the order API then preferences, matching the use case constructor.
   */
  public static GetHotelSuggestsUseCaseImpl newInstance(HotelSuggestsApi source,
      CommonPreferences prefs) {
    return new GetHotelSuggestsUseCaseImpl(source, prefs);
  }
}
