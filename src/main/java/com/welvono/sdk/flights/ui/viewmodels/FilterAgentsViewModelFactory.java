/*
 * Builds FilterAgentsViewModel instances from CommonPreferences and a MutableStateFlow of String.
 * get resolves both providers on each call and forwards them to newInstance, giving a new view
 * model each time.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

public final class FilterAgentsViewModelFactory implements Factory<FilterAgentsViewModel> {
  private final javax.inject.Provider<CommonPreferences> commonPrefs;

  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state;

  public FilterAgentsViewModelFactory(javax.inject.Provider<CommonPreferences> commonPrefs,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    this.commonPrefs = commonPrefs;
    this.state = state;
  }

  @Override
  public FilterAgentsViewModel get() {
    // The state flow comes from its provider rather than being created here. If that provider
    // returns a shared flow, every view model built by this factory reads and writes the same
    // String value.
    return newInstance(commonPrefs.get(), state.get());
  }

  public static FilterAgentsViewModelFactory create(javax.inject.Provider<CommonPreferences> commonPrefs,
      javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    return new FilterAgentsViewModelFactory(commonPrefs, state);
  }

  public static FilterAgentsViewModel newInstance(CommonPreferences commonPrefs,
      kotlinx.coroutines.flow.MutableStateFlow<String> state) {
    return new FilterAgentsViewModel(commonPrefs, state);
  }
}
