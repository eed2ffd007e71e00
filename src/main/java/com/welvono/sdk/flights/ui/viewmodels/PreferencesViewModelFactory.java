package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

/**
 * Builds a FilterAgentsViewModel from common preferences and the shared state flow.
 */
public final class PreferencesViewModelFactory implements Factory<FilterAgentsViewModel> {
  private final u3.a_2<CommonPreferences> commonPrefs;

  private final u3.a_2<kotlinx.coroutines.flow.v_2<String>> state;

  public PreferencesViewModelFactory(u3.a_2<CommonPreferences> commonPrefs,
      u3.a_2<kotlinx.coroutines.flow.v_2<String>> state) {
    this.commonPrefs = commonPrefs;
    this.state = state;
  }

  @Override
  public FilterAgentsViewModel get() {
    // Both providers are resolved on every call, so each view model gets the flow the provider
    // returns at that moment.
    return newInstance(commonPrefs.get(), state.get());
  }

  public static PreferencesViewModelFactory create(u3.a_2<CommonPreferences> commonPrefs,
      u3.a_2<kotlinx.coroutines.flow.v_2<String>> state) {
    return new PreferencesViewModelFactory(commonPrefs, state);
  }

  public static FilterAgentsViewModel newInstance(CommonPreferences commonPrefs,
      kotlinx.coroutines.flow.v_2<String> state) {
    return new FilterAgentsViewModel(commonPrefs, state);
  }
}
