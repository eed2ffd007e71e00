/*
 * Dagger factory for the hotel search view model. Four providers are stored at construction, and
 * each get() resolves them and passes the results through the static newInstance to the view model
 * constructor. No state is kept beyond the providers, so sharing between view models is set by the
 * providers' bindings.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs;
import dagger.internal.Factory;
import com.welvono.sdk.hotels.usecases.HotelBadgesUseCase;
import com.welvono.sdk.hotels.usecases.HotelsCheckUseCase;
import com.welvono.sdk.hotels.usecases.HotelsSearchUseCase;

/**
 * Builds a SearchHotelsViewModel from badge, check and search use cases plus hotel prefs.
 */
public final class SearchHotelsViewModelFactory implements Factory<SearchHotelsViewModel> {
  /**
   * The fields are final and assigned once. The constructor accepts a null provider, which only
   * fails with a NullPointerException when get() reads it.
   */
  private final javax.inject.Provider<HotelBadgesUseCase> badgesUseCaseProvider;

  private final javax.inject.Provider<HotelsCheckUseCase> checkUseCaseProvider;

  /**
   * SearchCityOrHotelViewModelFactory injects the same HotelsSearchUseCase type, so both search
   * screens can share an instance if the binding is scoped.
   */
  private final javax.inject.Provider<HotelsSearchUseCase> searchUseCaseProvider;

  private final javax.inject.Provider<HotelsPrefs> prefsProvider;

  public SearchHotelsViewModelFactory(javax.inject.Provider<HotelBadgesUseCase> badgesUseCaseProvider,
      javax.inject.Provider<HotelsCheckUseCase> checkUseCaseProvider, javax.inject.Provider<HotelsSearchUseCase> searchUseCaseProvider,
      javax.inject.Provider<HotelsPrefs> prefsProvider) {
    this.badgesUseCaseProvider = badgesUseCaseProvider;
    this.checkUseCaseProvider = checkUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Works like the public constructor and returns a new factory on each call rather than a shared
   * one.
   */
  public static SearchHotelsViewModelFactory create(javax.inject.Provider<HotelBadgesUseCase> badgesUseCaseProvider,
      javax.inject.Provider<HotelsCheckUseCase> checkUseCaseProvider, javax.inject.Provider<HotelsSearchUseCase> searchUseCaseProvider,
      javax.inject.Provider<HotelsPrefs> prefsProvider) {
    return new SearchHotelsViewModelFactory(badgesUseCaseProvider, checkUseCaseProvider,
        searchUseCaseProvider, prefsProvider);
  }

  /**
   * Providers are read in order badges, check, search, prefs on each call, yielding a new view
   * model every time.
   */
  @Override
  public SearchHotelsViewModel get() {
    // If a provider throws, the providers after it in the argument list are not called.
    return newInstance(badgesUseCaseProvider.get(), checkUseCaseProvider.get(), searchUseCaseProvider.get(),
        prefsProvider.get());
  }

  /**
   * Static constructor path; keep the parameter order aligned with the SearchHotelsViewModel
   * constructor.
   */
  public static SearchHotelsViewModel newInstance(HotelBadgesUseCase badgesUseCase,
      HotelsCheckUseCase checkUseCase, HotelsSearchUseCase searchUseCase, HotelsPrefs prefs) {
    return new SearchHotelsViewModel(badgesUseCase, checkUseCase, searchUseCase, prefs);
  }
}
