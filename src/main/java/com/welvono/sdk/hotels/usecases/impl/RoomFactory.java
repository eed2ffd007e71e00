package com.welvono.sdk.hotels.usecases.impl;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import hotelapi.HotelInfoApi;
import kotlinx.coroutines.flow.v_2;
import u3.a_2;

/**
 * Dagger factory for HotelInfoUseCaseImpl. It takes four dependencies, with Context and
 * preferences placed before the API and the flow.
 */
public final class RoomFactory implements Factory<HotelInfoUseCaseImpl> {
  private final a_2<Context> contextProvider;

  private final a_2<CommonPreferences> prefsProvider;

  private final a_2<HotelInfoApi> sourceProvider;

  private final a_2<v_2<String>> flowProvider;

  public RoomFactory(a_2<Context> contextProvider, a_2<CommonPreferences> prefsProvider,
      a_2<HotelInfoApi> sourceProvider, a_2<v_2<String>> flowProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.sourceProvider = sourceProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public HotelInfoUseCaseImpl get() {
    // Four providers are resolved in constructor order. Context and prefs lead here, unlike the
    // search factories where the API comes first.
    return newInstance(contextProvider.get(), prefsProvider.get(), sourceProvider.get(), flowProvider.get());
  }

  public static RoomFactory create(a_2<Context> contextProvider,
      a_2<CommonPreferences> prefsProvider, a_2<HotelInfoApi> sourceProvider,
      a_2<v_2<String>> flowProvider) {
    return new RoomFactory(contextProvider, prefsProvider, sourceProvider, flowProvider);
  }

  /**
   * Static builder matching the HotelInfoUseCaseImpl constructor exactly, so adding a dependency
   * means updating it here and in create.
   */
  public static HotelInfoUseCaseImpl newInstance(Context context, CommonPreferences prefs,
      HotelInfoApi source, v_2<String> flow) {
    return new HotelInfoUseCaseImpl(context, prefs, source, flow);
  }
}
