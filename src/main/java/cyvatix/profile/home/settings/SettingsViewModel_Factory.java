/*
 * Creates SettingsViewModel for Dagger from six providers: a settings router, profile, settings
 * and statistics interactors, a unit system formatter and a hotel search interactor. The
 * constructor and create both take the providers in the view model's constructor order, router
 * first, while the fields are declared alphabetically. get() resolves each provider once per call
 * and passes the values through newInstance to the constructor.
 */
package cyvatix.profile.home.settings;

import cyvatix.profile.old.screen.settings.SettingsInteractor;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor;

import com.ixdelia.utils.distance.UnitSystemFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<ProfileInteractor> profileInteractorProvider;

  public final Provider<HotelsSearchInteractor> searchHotelsInteractorProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  public final Provider<SettingsRouter> settingsRouterProvider;

  public final Provider<SettingsStatsInteractor> statsInteractorProvider;

  public final Provider<UnitSystemFormatter> unitSystemFormatterProvider;

  /**
   * Only stores the providers. None is asked for a value until get() runs, so a provider that
   * fails only shows up when a view model is requested.
   */
  public SettingsViewModel_Factory(Provider<SettingsRouter> settingsRouterProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SettingsStatsInteractor> statsInteractorProvider,
      Provider<UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<HotelsSearchInteractor> searchHotelsInteractorProvider) {
    this.settingsRouterProvider = settingsRouterProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.unitSystemFormatterProvider = unitSystemFormatterProvider;
    this.searchHotelsInteractorProvider = searchHotelsInteractorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are queried left to right, router first and hotel search last, so if one throws,
    // the ones after it are never asked. A fresh SettingsViewModel is returned on every call.
    return newInstance(settingsRouterProvider.get(), profileInteractorProvider.get(), settingsInteractorProvider.get(), statsInteractorProvider.get(), unitSystemFormatterProvider.get(), searchHotelsInteractorProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsRouter> settingsRouterProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SettingsStatsInteractor> statsInteractorProvider,
      Provider<UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<HotelsSearchInteractor> searchHotelsInteractorProvider) {
    return new SettingsViewModel_Factory(settingsRouterProvider, profileInteractorProvider, settingsInteractorProvider, statsInteractorProvider, unitSystemFormatterProvider, searchHotelsInteractorProvider);
  }

  public static SettingsViewModel newInstance(SettingsRouter settingsRouter,
      ProfileInteractor profileInteractor, SettingsInteractor settingsInteractor,
      SettingsStatsInteractor statsInteractor, UnitSystemFormatter unitSystemFormatter,
      HotelsSearchInteractor searchHotelsInteractor) {
    // Passes the six dependencies straight to the constructor without checks, so a null argument
    // reaches the view model unchanged.
    return new SettingsViewModel(settingsRouter, profileInteractor, settingsInteractor, statsInteractor, unitSystemFormatter, searchHotelsInteractor);
  }
}
