/*
 * Supplies AirportFilterViewModel instances to the injection graph: create wraps the three
 * providers, get resolves them and passes the values to newInstance, and newInstance calls the
 * constructor directly. Callers that already hold a context, preferences and flow can call
 * newInstance without any providers. No view model is kept between calls, so each view model gets
 * whatever the providers return at that moment.
 */
package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

/**
 * Builds an AirportFilterViewModel from a context, common preferences and the shared state flow.
 */
public final class AirportFilterViewModelFactory implements Factory<AirportFilterViewModel> {
  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<CommonPreferences> commonPrefs;

  private final javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state;

  public AirportFilterViewModelFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<CommonPreferences> commonPrefs, javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    this.context = context;
    this.commonPrefs = commonPrefs;
    this.state = state;
  }

  @Override
  public AirportFilterViewModel get() {
    // Providers are resolved on every call, in constructor order; each call yields a new view
    // model.
    return newInstance(context.get(), commonPrefs.get(), state.get());
  }

  /**
   * Creating the factory only stores the providers; none of them is called until get runs.
   */
  public static AirportFilterViewModelFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<CommonPreferences> commonPrefs, javax.inject.Provider<kotlinx.coroutines.flow.MutableStateFlow<String>> state) {
    return new AirportFilterViewModelFactory(context, commonPrefs, state);
  }

  /**
   * The arguments go to the view model's constructor in this order: context, preferences, then the
   * flow.
   */
  public static AirportFilterViewModel newInstance(Context context, CommonPreferences commonPrefs,
      kotlinx.coroutines.flow.MutableStateFlow<String> state) {
    return new AirportFilterViewModel(context, commonPrefs, state);
  }
}
