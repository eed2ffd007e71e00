/*
 * Builds SearchStateViewModel instances from CommonPreferences and a MutableStateFlow of String.
 * Both providers are resolved on each get and forwarded to newInstance, so each call returns a new
 * view model.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

public final class SearchStateViewModelFactory implements Factory<SearchStateViewModel> {
  private final javax.inject.Provider<CommonPreferences> commonPrefs;

  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state;

  public SearchStateViewModelFactory(javax.inject.Provider<CommonPreferences> commonPrefs,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    this.commonPrefs = commonPrefs;
    this.state = state;
  }

  @Override
  public SearchStateViewModel get() {
    // The flow instance is whatever the state provider returns. If that flow is shared, view
    // models built here observe and change one common String value.
    return newInstance(commonPrefs.get(), state.get());
  }

  public static SearchStateViewModelFactory create(javax.inject.Provider<CommonPreferences> commonPrefs,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    return new SearchStateViewModelFactory(commonPrefs, state);
  }

  public static SearchStateViewModel newInstance(CommonPreferences commonPrefs,
      kotlinx.coroutines.flow.MutableStateFlow<String> state) {
    return new SearchStateViewModel(commonPrefs, state);
  }
}
