package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import localapi.HotelsLocalApi;
import usecases.HotelDetailsUseCase;
import usecases.HotelRoomsUseCase;

/**
 * Builds a HotelViewModel; the field named viewModelFactory actually supplies a HotelsLocalApi.
 */
public final class ContextPrefsSearchViewModelFactory implements Factory<HotelViewModel> {
  private final u3.a_2<Context> contextProvider;

  private final u3.a_2<CommonPreferences> prefsProvider;

  private final u3.a_2<HotelRoomsUseCase> roomsUseCaseProvider;

  private final u3.a_2<HotelDetailsUseCase> detailsUseCaseProvider;

  private final u3.a_2<HotelsLocalApi> viewModelFactory;

  public ContextPrefsSearchViewModelFactory(u3.a_2<Context> contextProvider,
      u3.a_2<CommonPreferences> prefsProvider, u3.a_2<HotelRoomsUseCase> roomsUseCaseProvider,
      u3.a_2<HotelDetailsUseCase> detailsUseCaseProvider, u3.a_2<HotelsLocalApi> viewModelFactory) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.roomsUseCaseProvider = roomsUseCaseProvider;
    this.detailsUseCaseProvider = detailsUseCaseProvider;
    this.viewModelFactory = viewModelFactory;
  }

  public static ContextPrefsSearchViewModelFactory create(u3.a_2<Context> contextProvider,
      u3.a_2<CommonPreferences> prefsProvider, u3.a_2<HotelRoomsUseCase> roomsUseCaseProvider,
      u3.a_2<HotelDetailsUseCase> detailsUseCaseProvider, u3.a_2<HotelsLocalApi> viewModelFactory) {
    return new ContextPrefsSearchViewModelFactory(contextProvider, prefsProvider, roomsUseCaseProvider,
        detailsUseCaseProvider, viewModelFactory);
  }

  /**
   * Each get() reads all five providers and returns a new HotelViewModel; none is cached here.
   */
  @Override
  public HotelViewModel get() {
    return newInstance(contextProvider.get(), prefsProvider.get(), roomsUseCaseProvider.get(),
        detailsUseCaseProvider.get(), viewModelFactory.get());
  }

  /**
   * Argument order is context, prefs, rooms use case, details use case, local API, matching the
   * HotelViewModel constructor.
   */
  public static HotelViewModel newInstance(Context context, CommonPreferences prefs,
      HotelRoomsUseCase roomsUseCase, HotelDetailsUseCase detailsUseCase, HotelsLocalApi viewModelFactory) {
    return new HotelViewModel(context, prefs, roomsUseCase, detailsUseCase, viewModelFactory);
  }
}
