/*
 * Builds PriceSettingsViewModel instances from a CommonPreferences provider. get() takes the
 * preferences from the provider and passes them to newInstance. Callers that already hold
 * preferences can call newInstance and skip the factory.
 */
package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceSettingsViewModelFactory implements Factory<PriceSettingsViewModel> {
  private final Provider<CommonPreferences> prefsProvider;

  public PriceSettingsViewModelFactory(Provider<CommonPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PriceSettingsViewModel get() {
    // The provider is asked again on every call. Whether view models share one preferences object
    // depends on that provider's binding.
    return newInstance(prefsProvider.get());
  }

  public static PriceSettingsViewModelFactory create(Provider<CommonPreferences> prefsProvider) {
    return new PriceSettingsViewModelFactory(prefsProvider);
  }

  public static PriceSettingsViewModel newInstance(CommonPreferences prefs) {
    return new PriceSettingsViewModel(prefs);
  }
}
