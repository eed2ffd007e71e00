/*
 * Supplies PricesDisplayViewModel through Dagger's Factory contract. The three providers are
 * stored in constructor order and read once each in get, in that same order. newInstance then
 * passes the values to the view model's constructor. The static create and newInstance are
 * shortcuts: one builds the factory from providers, the other builds the view model straight from
 * values.
 */
package cyvatix.profile.home.settings.price;

import cyvatix.profile.home.settings.CloseSettingsCallback;
import cyvatix.profile.old.screen.settings.SettingsInteractor;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricesDisplayViewModel_Factory implements Factory<PricesDisplayViewModel> {
  public final Provider<CloseSettingsCallback> closeSettingsCallbackProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<SettingsStatsInteractor> statsInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public PricesDisplayViewModel_Factory(Provider<CloseSettingsCallback> closeSettingsCallbackProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<SettingsStatsInteractor> statsInteractorProvider) {
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.statsInteractorProvider = statsInteractorProvider;
  }

  @Override
  public PricesDisplayViewModel get() {
    // No instance is cached here: each call reads the three providers afresh and returns a new
    // view model.
    return newInstance(closeSettingsCallbackProvider.get(), settingsInteractorProvider.get(), statsInteractorProvider.get());
  }

  public static PricesDisplayViewModel_Factory create(Provider<CloseSettingsCallback> closeSettingsCallbackProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<SettingsStatsInteractor> statsInteractorProvider) {
    return new PricesDisplayViewModel_Factory(closeSettingsCallbackProvider, settingsInteractorProvider, statsInteractorProvider);
  }

  /**
   * Positional: the order closeSettingsCallback, settingsInteractor, statsInteractor has to stay
   * in step with the view model's primary constructor.
   */
  public static PricesDisplayViewModel newInstance(CloseSettingsCallback closeSettingsCallback, SettingsInteractor settingsInteractor, SettingsStatsInteractor statsInteractor) {
    return new PricesDisplayViewModel(closeSettingsCallback, settingsInteractor, statsInteractor);
  }
}
