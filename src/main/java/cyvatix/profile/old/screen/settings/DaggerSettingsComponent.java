/*
 * Wires the settings screen's presenter from an AppComponent and a ViewModule collected by the
 * nested Builder. Every getSettingsPresenter call builds a new SettingsRouter,
 * CurrenciesInteractor, SettingsInteractor and SettingsStatsInteractor, then passes them with
 * further AppComponent values into a new SettingsPresenter. SettingsInteractor is made through the
 * static newInstance of SettingsInteractor_Factory, so its twelve dependencies go in directly
 * without providers. Nothing is cached, so repeated calls produce separate object graphs.
 */
package cyvatix.profile.old.screen.settings;

import cyvatix.common.currencies.CurrenciesRepository;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.distance.UnitSystemFormatter;

import dagger.internal.Preconditions;

import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.screen.currencies.CurrenciesInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.utils.AppBuildInfo;

@SuppressWarnings("ALL")
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Every dependency except the activity provider is read from this component through
   * checkNotNullFromComponent. A null return fails with NullPointerException at that read.
   */
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerSettingsComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;
  }

  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  public final SettingsRouter settingsRouter() {
    // The router takes the activity provider from the ViewModule, and build info, app router and
    // email composer from the AppComponent.
    return new SettingsRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), Preconditions.checkNotNullFromComponent(appComponent.appRouter()), Preconditions.checkNotNullFromComponent(appComponent.emailComposer()));
  }

  public final CurrenciesInteractor currenciesInteractor() {
    // localeRepository is read here and again inside settingsInteractor, so one presenter build
    // asks the component for it twice.
    return new CurrenciesInteractor(Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository()), Preconditions.checkNotNullFromComponent(appComponent.localeRepository()));
  }

  public final SettingsInteractor settingsInteractor() {
    // Twelve arguments are passed in the exact parameter order of newInstance. Each is checked for
    // null before SettingsInteractor is created, so one null aborts the whole presenter build.
    return SettingsInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), Preconditions.checkNotNullFromComponent(appComponent.devSettings()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()), Preconditions.checkNotNullFromComponent(appComponent.firebaseRepository()), Preconditions.checkNotNullFromComponent(appComponent.placesRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.localeRepository()), Preconditions.checkNotNullFromComponent(appComponent.commonSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(appComponent.persistentCacheInvalidator()), Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  public final SettingsStatsInteractor settingsStatsInteractor() {
    // Statistics are kept in a separate interactor built only from the AppComponent's
    // asAppStatistics value.
    return new SettingsStatsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  @Override
  public SettingsPresenter getSettingsPresenter() {
    // appBuildInfo is requested both here and inside settingsRouter, so the presenter and its
    // router each receive the value from their own read. The arguments are evaluated left to
    // right, so a null from the router's dependencies fails before the later interactors are
    // built.
    return new SettingsPresenter(settingsRouter(), Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), currenciesInteractor(), Preconditions.checkNotNullFromComponent(appComponent.profileInteractor()), settingsInteractor(), settingsStatsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.getUnitSystemFormatter()), Preconditions.checkNotNullFromComponent(appComponent.hotelsSearchInteractor()));
  }

  public static final class Builder implements SettingsComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // Both inputs must be set before build. A missing one raises IllegalStateException naming
      // its class.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerSettingsComponent(viewModule, appComponent);
    }
  }
}
