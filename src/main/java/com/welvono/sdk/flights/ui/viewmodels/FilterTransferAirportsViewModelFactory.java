/*
 * Creates FilterTransferAirportsViewModel for the injection graph. create wraps the two providers,
 * and get resolves them on each call and hands the values to newInstance, which calls the
 * constructor. No instance is kept, so every get call returns a new view model.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Builds the transfer airports filter's view model (FilterTransferAirportsViewModel) from common
 * preferences and the locale flow.
 */
public final class FilterTransferAirportsViewModelFactory implements Factory<FilterTransferAirportsViewModel> {
  private final Provider<CommonPreferences> commonPrefsProvider;

  /**
   * The view model reads this flow's current value as the app language when it names airports,
   * cities and countries.
   */
  private final Provider<MutableStateFlow<String>> localeProvider;

  public FilterTransferAirportsViewModelFactory(Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> localeProvider) {
    this.commonPrefsProvider = commonPrefsProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public FilterTransferAirportsViewModel get() {
    // Preferences are resolved before the locale, matching the constructor's parameter order.
    return newInstance(commonPrefsProvider.get(), localeProvider.get());
  }

  public static FilterTransferAirportsViewModelFactory create(
      Provider<CommonPreferences> commonPrefsProvider,
      Provider<MutableStateFlow<String>> localeProvider) {
    return new FilterTransferAirportsViewModelFactory(commonPrefsProvider, localeProvider);
  }

  public static FilterTransferAirportsViewModel newInstance(CommonPreferences commonPrefs,
      MutableStateFlow<String> locale) {
    return new FilterTransferAirportsViewModel(commonPrefs, locale);
  }
}
