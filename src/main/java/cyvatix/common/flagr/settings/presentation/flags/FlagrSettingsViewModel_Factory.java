/*
 * Dagger factory for FlagrSettingsViewModel. It keeps one provider per constructor argument, and
 * get resolves all five on each call. As a result, each get yields a new view model, with new use
 * cases unless the providers reuse instances.
 */
package cyvatix.common.flagr.settings.presentation.flags;

import cyvatix.common.flagr.settings.domain.usecase.GetSortedFlagrFlags;
import cyvatix.common.flagr.settings.domain.usecase.UpdateFlag;
import cyvatix.common.flagr.settings.domain.usecase.RemoveFlag;
import cyvatix.common.flagr.settings.domain.usecase.ClearFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagrSettingsViewModel_Factory implements Factory<FlagrSettingsViewModel> {
  public final Provider<GetSortedFlagrFlags> getSortedFlagrFlagsProvider;

  public final Provider<UpdateFlag> updateFlagProvider;

  public final Provider<RemoveFlag> removeFlagProvider;

  public final Provider<ClearFlags> clearFlagsProvider;

  public final Provider<FlagrSettingsRouter> routerProvider;

  public FlagrSettingsViewModel_Factory(Provider<GetSortedFlagrFlags> getSortedFlagrFlagsProvider, Provider<UpdateFlag> updateFlagProvider, Provider<RemoveFlag> removeFlagProvider, Provider<ClearFlags> clearFlagsProvider, Provider<FlagrSettingsRouter> routerProvider) {
    this.getSortedFlagrFlagsProvider = getSortedFlagrFlagsProvider;
    this.updateFlagProvider = updateFlagProvider;
    this.removeFlagProvider = removeFlagProvider;
    this.clearFlagsProvider = clearFlagsProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public FlagrSettingsViewModel get() {
    // The order follows the constructor: GetSortedFlagrFlags, UpdateFlag, RemoveFlag, ClearFlags,
    // then the router; the five types differ, so a swapped argument would not compile.
    return newInstance(getSortedFlagrFlagsProvider.get(), updateFlagProvider.get(), removeFlagProvider.get(), clearFlagsProvider.get(), routerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static FlagrSettingsViewModel_Factory create(Provider<GetSortedFlagrFlags> getSortedFlagrFlagsProvider, Provider<UpdateFlag> updateFlagProvider, Provider<RemoveFlag> removeFlagProvider, Provider<ClearFlags> clearFlagsProvider, Provider<FlagrSettingsRouter> routerProvider) {
    return new FlagrSettingsViewModel_Factory(getSortedFlagrFlagsProvider, updateFlagProvider, removeFlagProvider, clearFlagsProvider, routerProvider);
  }

  /**
   * Builds the view model straight from instances that are already resolved, without going through
   * the providers.
   */
  public static FlagrSettingsViewModel newInstance(GetSortedFlagrFlags getSortedFlagrFlags, UpdateFlag updateFlag, RemoveFlag removeFlag, ClearFlags clearFlags, FlagrSettingsRouter router) {
    return new FlagrSettingsViewModel(getSortedFlagrFlags, updateFlag, removeFlag, clearFlags, router);
  }
}
