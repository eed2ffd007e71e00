package com.welvono.sdk.flights.ui.viewmodels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

/**
 * Builds a SearchStateViewModel from common preferences and the shared state flow.
 */
public final class SearchStateViewModelFactory implements Factory<SearchStateViewModel> {
  private final u3.a_2<CommonPreferences> commonPrefs;

  private final u3.a_2<kotlinx.coroutines.flow.v_2<String>> state;

  public SearchStateViewModelFactory(u3.a_2<CommonPreferences> commonPrefs,
      u3.a_2<kotlinx.coroutines.flow.v_2<String>> state) {
    this.commonPrefs = commonPrefs;
    this.state = state;
  }

  @Override
  public SearchStateViewModel get() {
    // Both providers are resolved per call, so the view model observes whichever flow instance is
    // supplied then.
    return newInstance(commonPrefs.get(), state.get());
  }

  public static SearchStateViewModelFactory create(u3.a_2<CommonPreferences> commonPrefs,
      u3.a_2<kotlinx.coroutines.flow.v_2<String>> state) {
    return new SearchStateViewModelFactory(commonPrefs, state);
  }

  public static SearchStateViewModel newInstance(CommonPreferences commonPrefs,
      kotlinx.coroutines.flow.v_2<String> state) {
    return new SearchStateViewModel(commonPrefs, state);
  }
}
