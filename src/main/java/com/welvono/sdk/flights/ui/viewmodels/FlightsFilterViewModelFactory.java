/*
 * Lets the dependency graph make FlightsFilterViewModel instances: the factory holds three
 * providers, get() resolves them and passes the values to newInstance, which is this class's one
 * call of the view model constructor.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

/**
 * Builds a FlightsFilterViewModel from a context, common preferences and the shared state flow.
 */
public final class FlightsFilterViewModelFactory implements Factory<FlightsFilterViewModel> {
  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<CommonPreferences> commonPrefs;

  /**
   * Whether filter view models share one flow depends on what this provider returns, since a value
   * is taken from it on each get().
   */
  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public FlightsFilterViewModelFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<CommonPreferences> commonPrefs, javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    this.context = context;
    this.commonPrefs = commonPrefs;
    this.state = state;
  }

  @Override
  public FlightsFilterViewModel get() {
    // Providers are resolved on every call, in constructor order; each call yields a new view
    // model.
    return newInstance(context.get(), commonPrefs.get(), state.get());
  }

  public static FlightsFilterViewModelFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<CommonPreferences> commonPrefs, javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    return new FlightsFilterViewModelFactory(context, commonPrefs, state);
  }

  /**
   * Direct path for callers that already hold resolved values; the argument order mirrors the view
   * model constructor.
   */
  public static FlightsFilterViewModel newInstance(Context context, CommonPreferences commonPrefs,
      kotlinx.coroutines.flow.MutableStateFlow<String> state) {
    return new FlightsFilterViewModel(context, commonPrefs, state);
  }
}
