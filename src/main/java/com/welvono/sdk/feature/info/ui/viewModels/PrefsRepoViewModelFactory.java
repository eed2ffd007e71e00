package com.welvono.sdk.feature.info.ui.viewModels;

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegionSettingsViewModel from CommonPreferences, resolving the provider on every get().
 */
public final class PrefsRepoViewModelFactory implements Factory<RegionSettingsViewModel> {
  private final Provider<CommonPreferences> prefsProvider;

  public PrefsRepoViewModelFactory(Provider<CommonPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RegionSettingsViewModel get() {
    return newInstance(prefsProvider.get());
  }

  public static PrefsRepoViewModelFactory create(Provider<CommonPreferences> prefsProvider) {
    return new PrefsRepoViewModelFactory(prefsProvider);
  }

  /**
   * Static entry point for callers that already hold the preferences instance.
   */
  public static RegionSettingsViewModel newInstance(CommonPreferences prefs) {
    return new RegionSettingsViewModel(prefs);
  }
}
