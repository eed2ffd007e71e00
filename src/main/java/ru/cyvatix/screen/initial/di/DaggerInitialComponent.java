/*
 * Builds the object graph for InitialFragment on top of an AppComponent that is supplied once
 * through the nested Factory. Shared services come straight from the AppComponent. Screen-level
 * objects, namely the autofill repository, the token interactor and the banner-configuration
 * chain, are constructed fresh on every call with no caching. inject hands the fragment to
 * injectInitialFragment, which fills its members one after another and returns it. Every value
 * taken from the AppComponent passes a Dagger null check first, so a null provision stops
 * injection with an exception.
 */
package ru.cyvatix.screen.initial.di;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.flagr.domain.repository.FlagrRepository;
import cyvatix.common.places.service.api.PlacesService;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigMapper;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationCache;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationLocalDataSource;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationParser;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationRemoteDataSource;
import cyvatix.flights.search.bannerconfiguration.impl.data.repository.BannerConfigurationRepository;
import cyvatix.flights.search.bannerconfiguration.impl.usecase.FetchBannerConfigurationUseCase;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Preconditions;

import ru.cyvatix.api.ApiPathProvider;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.api.mobiletracking.MobileTrackingService;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.partners.PartnersInfoRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.initial.InitialFragment;
import ru.cyvatix.screen.initial.InitialFragment_MembersInjector;
import ru.cyvatix.screen.initial.TokenRelationsInteractor;
import ru.cyvatix.screen.profile.ProfileDataUpdater;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Holds only the parent component and resolves everything else per request, so two calls to the
 * same provision method yield two distinct instances.
 */
public final class DaggerInitialComponent implements InitialComponent {
  /**
   * Parent graph queried on every provision; it is set once by the private constructor and is
   * non-null because Factory.create checks it first.
   */
  public final AppComponent appComponent;

  private DaggerInitialComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a new Factory each time; the Factory holds no state, so any of them produces
   * equivalent components.
   */
  public static InitialComponent.Factory factory() {
    return new Factory();
  }

  /**
   * New AutofillRepository per call, wired with the parent's SharedPreferences and mobile info
   * service; if either provision returns null, checkNotNullFromComponent throws
   * NullPointerException before the constructor runs.
   */
  public final AutofillRepository autofillRepository() {
    return new AutofillRepository(
        Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()),
        Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
  }

  /**
   * Reads four parent dependencies in argument order; SharedPreferences is requested from the
   * parent again here rather than shared with autofillRepository through a field.
   */
  public final TokenRelationsInteractor tokenRelationsInteractor() {
    return new TokenRelationsInteractor(
        Preconditions.checkNotNullFromComponent(appComponent.apiPathProvider()),
        Preconditions.checkNotNullFromComponent(appComponent.mobileTrackingService()),
        Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()),
        Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  /**
   * Each banner source gets its own new BannerConfigurationParser; this remote one depends on the
   * parent only through its flagr repository.
   */
  public final BannerConfigurationRemoteDataSource bannerConfigurationRemoteDataSource() {
    return new BannerConfigurationRemoteDataSource(
        Preconditions.checkNotNullFromComponent(appComponent.flagrRepository()),
        new BannerConfigurationParser());
  }

  /**
   * Local counterpart reads through the parent's AssetManager, again with a private parser
   * instance.
   */
  public final BannerConfigurationLocalDataSource bannerConfigurationLocalDataSource() {
    return new BannerConfigurationLocalDataSource(
        Preconditions.checkNotNullFromComponent(appComponent.assets()),
        new BannerConfigurationParser());
  }

  /**
   * Of the three sources combined here, only the cached one is taken from the parent rather than
   * built by this component; the mapper is also new per call.
   */
  public final BannerConfigurationRepository bannerConfigurationRepository() {
    return new BannerConfigurationRepository(bannerConfigurationRemoteDataSource(), bannerConfigurationLocalDataSource(), Preconditions.checkNotNullFromComponent(appComponent.cachedBannerConfigurationDataSource()), new BannerConfigMapper());
  }

  /**
   * One call builds seven objects (two parsers, the remote and local sources, a mapper, the
   * repository and this use case) and makes four parent lookups: flagr, assets, the cached source
   * and feature flags.
   */
  public final FetchBannerConfigurationUseCase fetchBannerConfigurationUseCase() {
    return new FetchBannerConfigurationUseCase(bannerConfigurationRepository(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagsRepository()));
  }

  /**
   * Sets members in a fixed order and returns the same instance it was given. A null provision
   * throws midway, so fields before it stay set and later ones stay untouched: if
   * planesRepository() returns null, the thirteen values before it are already in place and the
   * profile data updater onward remain unset.
   */
  public final InitialFragment injectInitialFragment(InitialFragment instance) {
    InitialFragment_MembersInjector.injectAirlinesInfoRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.airlinesInfoRepository()));
    InitialFragment_MembersInjector.injectAppBuildInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()));
    InitialFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
    InitialFragment_MembersInjector.injectAutofillRepository(instance, autofillRepository());
    InitialFragment_MembersInjector.injectCurrencyRatesRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.currencyRatesRepository()));
    InitialFragment_MembersInjector.injectGateScriptsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.gateScriptsRepository()));
    // The fragment's history repository comes from the parent's searchHistoryRepository provision.
    InitialFragment_MembersInjector.injectHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchHistoryRepository()));
    InitialFragment_MembersInjector.injectMobileInfoService(instance, Preconditions.checkNotNullFromComponent(appComponent.mobileInfoService()));
    InitialFragment_MembersInjector.injectPartnersInfoRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.partnersInfoRepository()));
    InitialFragment_MembersInjector.injectPersistentCacheInvalidator(instance, Preconditions.checkNotNullFromComponent(appComponent.persistentCacheInvalidator()));
    InitialFragment_MembersInjector.injectPlacesRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.placesRepository()));
    InitialFragment_MembersInjector.injectPlacesService(instance, Preconditions.checkNotNullFromComponent(appComponent.placesService()));
    InitialFragment_MembersInjector.injectPlaneImageCacher(instance, Preconditions.checkNotNullFromComponent(appComponent.planeImageCacher()));
    InitialFragment_MembersInjector.injectPlanesRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.planesRepository()));
    InitialFragment_MembersInjector.injectProfileDataUpdater(instance, Preconditions.checkNotNullFromComponent(appComponent.profileDataUpdater()));
    InitialFragment_MembersInjector.injectStatsPrefsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.statsPrefsRepository()));
    InitialFragment_MembersInjector.injectSubscriptionsRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.ticketSubscriptionsRepository()));
    InitialFragment_MembersInjector.injectTokenRelationsInteractor(instance, tokenRelationsInteractor());
    InitialFragment_MembersInjector.injectUserIdentificationPrefs(instance, Preconditions.checkNotNullFromComponent(appComponent.userIdentificationPrefs()));
    // This final step triggers the full banner chain construction counted at
    // fetchBannerConfigurationUseCase.
    InitialFragment_MembersInjector.injectFetchBannerConfiguration(instance, fetchBannerConfigurationUseCase());
    return instance;
  }

  @Override
  public void inject(InitialFragment fragment) {
    // Discards the returned fragment; callers rely only on the side effect of field injection.
    injectInitialFragment(fragment);
  }

  /**
   * Private constructor means the only way to obtain one is DaggerInitialComponent.factory().
   */
  public static final class Factory implements InitialComponent.Factory {
    private Factory() {}

    @Override
    public InitialComponent create(AppComponent appComponent) {
      // Fails fast with NullPointerException on a null parent, so no component is ever created
      // around a missing AppComponent.
      Preconditions.checkNotNull(appComponent);
      return new DaggerInitialComponent(appComponent);
    }
  }
}
