/*
 * Supplies SafetyDataViewModel through Dagger's Factory contract. The constructor stores three
 * providers: the close callback, the router and the statistics interactor. get reads each one
 * once, in that order, and hands the values to newInstance, which calls the view model's
 * constructor. create and newInstance are static shortcuts that take providers or values.
 */
package cyvatix.profile.home.settings.safety;

import cyvatix.profile.home.settings.CloseSettingsCallback;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyDataViewModel_Factory implements Factory<SafetyDataViewModel> {
  public final Provider<CloseSettingsCallback> closeSettingsCallbackProvider;

  public final Provider<SafetyDataRouter> routerProvider;

  public final Provider<SettingsStatsInteractor> statsInteractorProvider;

  /**
   * Stores the providers without reading them; resolution is deferred to get.
   */
  public SafetyDataViewModel_Factory(Provider<CloseSettingsCallback> closeSettingsCallbackProvider, Provider<SafetyDataRouter> routerProvider, Provider<SettingsStatsInteractor> statsInteractorProvider) {
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
    this.routerProvider = routerProvider;
    this.statsInteractorProvider = statsInteractorProvider;
  }

  @Override
  public SafetyDataViewModel get() {
    // Reads every provider again on each call and returns a new view model; no instance is cached.
    return newInstance(closeSettingsCallbackProvider.get(), routerProvider.get(), statsInteractorProvider.get());
  }

  public static SafetyDataViewModel_Factory create(Provider<CloseSettingsCallback> closeSettingsCallbackProvider, Provider<SafetyDataRouter> routerProvider, Provider<SettingsStatsInteractor> statsInteractorProvider) {
    return new SafetyDataViewModel_Factory(closeSettingsCallbackProvider, routerProvider, statsInteractorProvider);
  }

  /**
   * The parameter order must match SafetyDataViewModel's primary constructor, because the
   * arguments are passed by position.
   */
  public static SafetyDataViewModel newInstance(CloseSettingsCallback closeSettingsCallback, SafetyDataRouter router, SettingsStatsInteractor statsInteractor) {
    return new SafetyDataViewModel(closeSettingsCallback, router, statsInteractor);
  }
}
