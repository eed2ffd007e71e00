package com.welvono.sdk.flights.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

/**
 * Builds an AirportFilterViewModel from a context, common preferences and the shared state flow.
 */
public final class ConfirmViewModelFactory implements Factory<AirportFilterViewModel> {
  private final u3.a_2<Context> context;

  private final u3.a_2<CommonPreferences> commonPrefs;

  private final u3.a_2<kotlinx.coroutines.flow.v_2<String>> state;

  public ConfirmViewModelFactory(u3.a_2<Context> context,
      u3.a_2<CommonPreferences> commonPrefs, u3.a_2<kotlinx.coroutines.flow.v_2<String>> state) {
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

  public static ConfirmViewModelFactory create(u3.a_2<Context> context,
      u3.a_2<CommonPreferences> commonPrefs, u3.a_2<kotlinx.coroutines.flow.v_2<String>> state) {
    return new ConfirmViewModelFactory(context, commonPrefs, state);
  }

  public static AirportFilterViewModel newInstance(Context context, CommonPreferences commonPrefs,
      kotlinx.coroutines.flow.v_2<String> state) {
    return new AirportFilterViewModel(context, commonPrefs, state);
  }
}
