/*
 * Fills InitialFragment's twenty @Inject fields, one static setter per field, each a plain
 * assignment with no null check or copy. DaggerInitialComponent's inject(this), called from
 * InitialFragment.onCreate, is what fills these fields, and every one must be set before init
 * runs.
 */
package ru.cyvatix.screen.initial;

import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.places.service.api.PlacesService;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.bannerconfiguration.impl.usecase.FetchBannerConfigurationUseCase;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.partners.PartnersInfoRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.profile.ProfileDataUpdater;
import ru.cyvatix.utils.AppBuildInfo;

public final class InitialFragment_MembersInjector {
  /**
   * setUpCurrency writes a preset currency into these preferences.
   */
  public static void injectAppPreferences(InitialFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * Its startUpdatePlanesCache is called on non-SDK builds.
   */
  public static void injectPlanesRepository(InitialFragment instance,
      PlanesRepository planesRepository) {
    instance.planesRepository = planesRepository;
  }

  /**
   * Used to invalidate the planes database after the places update completes.
   */
  public static void injectPersistentCacheInvalidator(InitialFragment instance,
      PersistentCacheInvalidator persistentCacheInvalidator) {
    instance.persistentCacheInvalidator = persistentCacheInvalidator;
  }

  /**
   * Its actualizeData is called on non-SDK builds.
   */
  public static void injectProfileDataUpdater(InitialFragment instance,
      ProfileDataUpdater profileDataUpdater) {
    instance.profileDataUpdater = profileDataUpdater;
  }

  /**
   * Receives the currency rates loaded from the mobile info service.
   */
  public static void injectCurrencyRatesRepository(InitialFragment instance,
      CurrencyRatesRepository currencyRatesRepository) {
    instance.currencyRatesRepository = currencyRatesRepository;
  }

  /**
   * Supplies loadCurrencyRates for the start-up rate refresh.
   */
  public static void injectMobileInfoService(InitialFragment instance,
      MobileInfoApi.Service mobileInfoService) {
    instance.mobileInfoService = mobileInfoService;
  }

  /**
   * Its app type decides whether the non-SDK branch of initAdditionalData runs.
   */
  public static void injectAppBuildInfo(InitialFragment instance, AppBuildInfo appBuildInfo) {
    instance.appBuildInfo = appBuildInfo;
  }

  public static void injectTokenRelationsInteractor(InitialFragment instance,
      TokenRelationsInteractor tokenRelationsInteractor) {
    instance.tokenRelationsInteractor = tokenRelationsInteractor;
  }

  public static void injectPlaneImageCacher(InitialFragment instance,
      PlaneImageCacher planeImageCacher) {
    // Its loadAndCacheImage is called on non-SDK builds.
    instance.planeImageCacher = planeImageCacher;
  }

  public static void injectAutofillRepository(InitialFragment instance,
      AutofillRepository autofillRepository) {
    // Its updateAutofillGates is called on non-SDK builds.
    instance.autofillRepository = autofillRepository;
  }

  public static void injectPlacesService(InitialFragment instance, PlacesService placesService) {
    instance.placesService = placesService;
  }

  public static void injectPlacesRepository(InitialFragment instance,
      PlacesRepository placesRepository) {
    // Its startPlacesUpdatingProcess runs for every app type.
    instance.placesRepository = placesRepository;
  }

  public static void injectAirlinesInfoRepository(InitialFragment instance,
      AirlinesInfoRepository airlinesInfoRepository) {
    // Its startUpdateAirlinesTask is called on non-SDK builds.
    instance.airlinesInfoRepository = airlinesInfoRepository;
  }

  public static void injectPartnersInfoRepository(InitialFragment instance,
      PartnersInfoRepository partnersInfoRepository) {
    // Its startUpdatePartnersTask is called on non-SDK builds.
    instance.partnersInfoRepository = partnersInfoRepository;
  }

  public static void injectHistoryRepository(InitialFragment instance,
      HistoryRepository historyRepository) {
    // Its updateLocalHistory is subscribed on non-SDK builds.
    instance.historyRepository = historyRepository;
  }

  public static void injectSubscriptionsRepository(InitialFragment instance,
      TicketSubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectGateScriptsRepository(InitialFragment instance,
      GateScriptsRepository gateScriptsRepository) {
    // Its startUpdateGateScripts runs for every app type.
    instance.gateScriptsRepository = gateScriptsRepository;
  }

  public static void injectStatsPrefsRepository(InitialFragment instance,
      StatsPrefsRepository statsPrefsRepository) {
    // Incremented at the end of every init call.
    instance.statsPrefsRepository = statsPrefsRepository;
  }

  public static void injectFetchBannerConfiguration(InitialFragment instance,
      FetchBannerConfigurationUseCase fetchBannerConfiguration) {
    // Invoked on non-SDK builds, with errors turned into completion.
    instance.fetchBannerConfiguration = fetchBannerConfiguration;
  }

  public static void injectUserIdentificationPrefs(InitialFragment instance,
      UserIdentificationPrefs userIdentificationPrefs) {
    instance.userIdentificationPrefs = userIdentificationPrefs;
  }
}
