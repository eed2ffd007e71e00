/*
 * A Dagger factory that holds one provider for each HotelViewModel constructor argument and turns
 * them into a view model on request. The constructor and create() only store the providers;
 * nothing is read from them until get(), which pulls context, preferences, both use cases and the
 * local API in that order and passes them to newInstance(). newInstance() can also be called
 * directly with ready objects, without any providers.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi;
import com.welvono.sdk.hotels.usecases.HotelInfoUseCase;
import com.welvono.sdk.hotels.usecases.GetHotelSuggestsUseCase;

/**
 * Builds a HotelViewModel; the field named viewModelFactory actually supplies a HotelsLocalApi.
 */
public final class HotelViewModelFactory implements Factory<HotelViewModel> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<HotelInfoUseCase> roomsUseCaseProvider;

  private final javax.inject.Provider<GetHotelSuggestsUseCase> detailsUseCaseProvider;

  private final javax.inject.Provider<HotelsLocalApi> viewModelFactory;

  /**
   * Providers are stored unread, so a provider that cannot supply its object only fails later,
   * inside get().
   */
  public HotelViewModelFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<HotelInfoUseCase> roomsUseCaseProvider,
      javax.inject.Provider<GetHotelSuggestsUseCase> detailsUseCaseProvider, javax.inject.Provider<HotelsLocalApi> viewModelFactory) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.roomsUseCaseProvider = roomsUseCaseProvider;
    this.detailsUseCaseProvider = detailsUseCaseProvider;
    this.viewModelFactory = viewModelFactory;
  }

  public static HotelViewModelFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<HotelInfoUseCase> roomsUseCaseProvider,
      javax.inject.Provider<GetHotelSuggestsUseCase> detailsUseCaseProvider, javax.inject.Provider<HotelsLocalApi> viewModelFactory) {
    // The argument order must match the constructor's; the five providers have distinct types, so
    // swapping two of them would not compile.
    return new HotelViewModelFactory(contextProvider, prefsProvider, roomsUseCaseProvider,
        detailsUseCaseProvider, viewModelFactory);
  }

  /**
   * Each get() reads all five providers and returns a new HotelViewModel; none is cached here.
   */
  @Override
  public HotelViewModel get() {
    // Because every provider is read on each call, a scoped provider returns the same dependency
    // every time while an unscoped one returns a new object.
    return newInstance(contextProvider.get(), prefsProvider.get(), roomsUseCaseProvider.get(),
        detailsUseCaseProvider.get(), viewModelFactory.get());
  }

  /**
   * Argument order is context, prefs, rooms use case, details use case, local API, matching the
   * HotelViewModel constructor.
   */
  public static HotelViewModel newInstance(Context context, CommonPreferences prefs,
      HotelInfoUseCase roomsUseCase, GetHotelSuggestsUseCase detailsUseCase, HotelsLocalApi viewModelFactory) {
    return new HotelViewModel(context, prefs, roomsUseCase, detailsUseCase, viewModelFactory);
  }
}
