package com.welvono.sdk.flights.ui.mappers;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;

/**
 * Builds a FilterBoundariesMapper from the CommonPreferences provider; every get call constructs a
 * fresh mapper.
 */
public final class PrefsMapperFactory implements Factory<FilterBoundariesMapper> {
  private final javax.inject.Provider<CommonPreferences> provider;

  public PrefsMapperFactory(javax.inject.Provider<CommonPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public FilterBoundariesMapper get() {
    // The provider is read on each call, so the mapper sees whatever preferences instance the
    // provider hands out at that moment.
    return newInstance(provider.get());
  }

  public static PrefsMapperFactory create(javax.inject.Provider<CommonPreferences> provider) {
    return new PrefsMapperFactory(provider);
  }

  public static FilterBoundariesMapper newInstance(CommonPreferences provider) {
    return new FilterBoundariesMapper(provider);
  }
}
