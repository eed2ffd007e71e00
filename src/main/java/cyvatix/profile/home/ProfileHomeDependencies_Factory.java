/*
 * Builds ProfileHomeDependencies from thirty-seven inputs, each held behind a javax.inject
 * Provider, so nothing is resolved until an instance is asked for. The static create method wraps
 * the providers in a factory, and the constructor stores them unchanged in final fields. get()
 * asks each provider for its value and hands the results to newInstance, which calls the
 * ProfileHomeDependencies constructor. The stored providers are the only shared state. Every get()
 * call builds a new ProfileHomeDependencies, while whether the inputs themselves are fresh or
 * reused depends on what each provider returns.
 */
package cyvatix.profile.home;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import cyvatix.common.android.clipboard.domain.ClipboardRepository;
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.common.navigation.NavigationHolder;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.distance.UnitSystemFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * As a dagger.internal.Factory it is itself a Provider of ProfileHomeDependencies, so it can be
 * handed to any consumer expecting Provider<ProfileHomeDependencies>, and construction waits until
 * that consumer calls get(). The fields are written once in the constructor and only read in
 * get(). The class keeps no other state, so the same factory can be asked for instances
 * repeatedly.
 */
public final class ProfileHomeDependencies_Factory implements Factory<ProfileHomeDependencies> {
  /**
   * Every field holds a provider, not the dependency itself. Fields are declared in the same order
   * as the parameters of the constructor, create and newInstance, and get() resolves them in that
   * order too.
   */
  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<AppRouter> appRouterProvider;

  public final Provider<AsAppStatistics> asAppStatisticsProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public final Provider<AuthRouter> authRouterProvider;

  public final Provider<ClipboardRepository> clipboardRepositoryProvider;

  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Named without a Provider suffix because the wrapped type, DeviceDataProvider, already ends in
   * one; deviceDataProvider.get() yields a DeviceDataProvider object.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<DocumentsRepository> documentsRepositoryProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<FeedbackEmailComposer> feedbackEmailComposerProvider;

  public final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  /**
   * Wraps a LicenseUrlProvider, so get() on this field returns that object and not a URL. The same
   * naming pattern holds for stringProvider, whose get() returns a StringProvider.
   */
  public final Provider<LicenseUrlProvider> licenseUrlProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<LoginInteractor> loginInteractorProvider;

  public final Provider<LoginStatsInteractor> loginStatsInteractorProvider;

  /**
   * Wraps the nested Service type of MobileInfoApi rather than MobileInfoApi itself; the value
   * reaches newInstance as mobileInfoService, the twenty-third argument.
   */
  public final Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  /**
   * The field and parameter are called navControllerHolder while the wrapped type is
   * NavigationHolder; both names refer to the same slot, the twenty-fourth argument in every list.
   */
  public final Provider<NavigationHolder> navControllerHolderProvider;

  public final Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<SearchDashboard> searchDashboardProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * Holds the SupportSocialNetworksRepository under the shorter name supportRepositoryProvider,
   * and the resolved value is passed on to newInstance as supportRepository.
   */
  public final Provider<SupportSocialNetworksRepository> supportRepositoryProvider;

  public final Provider<UnitSystemFormatter> unitSystemFormatterProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  /**
   * Last slot in every parameter list. Because every list here is positional, a new input for
   * ProfileHomeDependencies has to be added at the matching position in the fields, the
   * constructor, get(), create and newInstance.
   */
  public final Provider<FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory never constructs any
   * profile dependency; resolution waits for get(). No argument is checked for null here, so a
   * null provider only shows up when get() dereferences it and throws NullPointerException.
   */
  public ProfileHomeDependencies_Factory(Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<Application> applicationProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AppRouter> appRouterProvider, Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<AuthRouter> authRouterProvider, Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider, Provider<DevSettings> devSettingsProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<FeedbackEmailComposer> feedbackEmailComposerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<LicenseUrlProvider> licenseUrlProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginStatsInteractor> loginStatsInteractorProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider,
      Provider<NavigationHolder> navControllerHolderProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<Resources> resourcesProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<SupportSocialNetworksRepository> supportRepositoryProvider,
      Provider<UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider) {
    // Each assignment copies one argument into its field. Every provider type in this parameter
    // list is distinct, so passing two arguments in the wrong order to this constructor fails to
    // compile instead of quietly swapping inputs.
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appRouterProvider = appRouterProvider;
    this.asAppStatisticsProvider = asAppStatisticsProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
    this.authRouterProvider = authRouterProvider;
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.feedbackEmailComposerProvider = feedbackEmailComposerProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.licenseUrlProvider = licenseUrlProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.loginStatsInteractorProvider = loginStatsInteractorProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
    this.navControllerHolderProvider = navControllerHolderProvider;
    this.persistentCacheInvalidatorProvider = persistentCacheInvalidatorProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.searchDashboardProvider = searchDashboardProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stringProvider = stringProvider;
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.unitSystemFormatterProvider = unitSystemFormatterProvider;
    this.userIdentificationPrefsProvider = userIdentificationPrefsProvider;
    this.findTicketContactSupportHistoryDaoProvider = findTicketContactSupportHistoryDaoProvider;
  }

  @Override
  public ProfileHomeDependencies get() {
    // Resolves all thirty-seven providers in argument order, because Java evaluates arguments left
    // to right, then passes the values to newInstance. If a provider throws, the providers after
    // it are not called and no ProfileHomeDependencies is built. For example, if
    // authRouterProvider, the eighth, throws, the first seven values are fetched and then dropped.
    // Each call repeats the whole resolution, so two calls give two distinct
    // ProfileHomeDependencies objects, which may still share any input whose provider returns the
    // same object each time.
    return newInstance(appBuildInfoProvider.get(), applicationProvider.get(), appPreferencesProvider.get(), appRouterProvider.get(), asAppStatisticsProvider.get(), statisticsTrackerProvider.get(), cyvatixDbManagerProvider.get(), authRouterProvider.get(), clipboardRepositoryProvider.get(), commonSubscriptionsRepositoryProvider.get(), countryRepositoryProvider.get(), deviceDataProvider.get(), devSettingsProvider.get(), documentsRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), feedbackEmailComposerProvider.get(), firebaseRepositoryProvider.get(), hotelsSearchInteractorProvider.get(), licenseUrlProvider.get(), localeRepositoryProvider.get(), loginInteractorProvider.get(), loginStatsInteractorProvider.get(), mobileInfoServiceProvider.get(), navControllerHolderProvider.get(), persistentCacheInvalidatorProvider.get(), placesRepositoryProvider.get(), profileRepositoryProvider.get(), profileStorageProvider.get(), resourcesProvider.get(), searchDashboardProvider.get(), searchParamsRepositoryProvider.get(), sharedPreferencesProvider.get(), stringProvider.get(), supportRepositoryProvider.get(), unitSystemFormatterProvider.get(), userIdentificationPrefsProvider.get(), findTicketContactSupportHistoryDaoProvider.get());
  }

  /**
   * Static way to build the factory from providers. It only forwards to the constructor, so the
   * two are interchangeable, and it takes the same thirty-seven-slot order as the fields.
   */
  public static ProfileHomeDependencies_Factory create(
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<Application> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppRouter> appRouterProvider,
      Provider<AsAppStatistics> asAppStatisticsProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<AuthRouter> authRouterProvider, Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider, Provider<DevSettings> devSettingsProvider,
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<FeedbackEmailComposer> feedbackEmailComposerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider,
      Provider<LicenseUrlProvider> licenseUrlProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<LoginStatsInteractor> loginStatsInteractorProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider,
      Provider<NavigationHolder> navControllerHolderProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileStorage> profileStorageProvider, Provider<Resources> resourcesProvider,
      Provider<SearchDashboard> searchDashboardProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<StringProvider> stringProvider,
      Provider<SupportSocialNetworksRepository> supportRepositoryProvider,
      Provider<UnitSystemFormatter> unitSystemFormatterProvider,
      Provider<UserIdentificationPrefs> userIdentificationPrefsProvider,
      Provider<FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider) {
    // Each provider is forwarded in the position it arrived in; none of them is invoked here, so
    // building the factory through this method is just as lazy as calling the constructor.
    return new ProfileHomeDependencies_Factory(appBuildInfoProvider, applicationProvider, appPreferencesProvider, appRouterProvider, asAppStatisticsProvider, statisticsTrackerProvider, cyvatixDbManagerProvider, authRouterProvider, clipboardRepositoryProvider, commonSubscriptionsRepositoryProvider, countryRepositoryProvider, deviceDataProvider, devSettingsProvider, documentsRepositoryProvider, featureFlagsRepositoryProvider, feedbackEmailComposerProvider, firebaseRepositoryProvider, hotelsSearchInteractorProvider, licenseUrlProvider, localeRepositoryProvider, loginInteractorProvider, loginStatsInteractorProvider, mobileInfoServiceProvider, navControllerHolderProvider, persistentCacheInvalidatorProvider, placesRepositoryProvider, profileRepositoryProvider, profileStorageProvider, resourcesProvider, searchDashboardProvider, searchParamsRepositoryProvider, sharedPreferencesProvider, stringProvider, supportRepositoryProvider, unitSystemFormatterProvider, userIdentificationPrefsProvider, findTicketContactSupportHistoryDaoProvider);
  }

  /**
   * Builds ProfileHomeDependencies from values that are already resolved and does not touch the
   * providers. get() delegates here after resolving them, and code that already holds all the
   * inputs can call it directly without creating a factory. Arguments pass through unchanged, so a
   * null value reaches the ProfileHomeDependencies constructor as it is.
   */
  public static ProfileHomeDependencies newInstance(AppBuildInfo appBuildInfo,
      Application application, AppPreferences appPreferences, AppRouter appRouter,
      AsAppStatistics asAppStatistics, StatisticsTracker statisticsTracker,
      CyvatixDbManager cyvatixDbManager, AuthRouter authRouter,
      ClipboardRepository clipboardRepository,
      CommonSubscriptionsRepository commonSubscriptionsRepository, CountryRepository countryRepository,
      DeviceDataProvider deviceDataProvider, DevSettings devSettings,
      DocumentsRepository documentsRepository, FeatureFlagsRepository featureFlagsRepository,
      FeedbackEmailComposer feedbackEmailComposer, FirebaseRepository firebaseRepository,
      HotelsSearchInteractor hotelsSearchInteractor, LicenseUrlProvider licenseUrlProvider,
      LocaleRepository localeRepository, LoginInteractor loginInteractor,
      LoginStatsInteractor loginStatsInteractor, MobileInfoApi.Service mobileInfoService,
      NavigationHolder navControllerHolder, PersistentCacheInvalidator persistentCacheInvalidator,
      PlacesRepository placesRepository, ProfileRepository profileRepository,
      ProfileStorage profileStorage, Resources resources, SearchDashboard searchDashboard,
      SearchParamsRepository searchParamsRepository, SharedPreferences sharedPreferences,
      StringProvider stringProvider, SupportSocialNetworksRepository supportRepository,
      UnitSystemFormatter unitSystemFormatter, UserIdentificationPrefs userIdentificationPrefs,
      FindTicketContactSupportHistoryDao findTicketContactSupportHistoryDao) {
    // Each value is passed once, in the position it holds in this method's own parameter list.
    // Since this uses new, every call returns a separate object and never one cached from an
    // earlier call.
    return new ProfileHomeDependencies(appBuildInfo, application, appPreferences, appRouter, asAppStatistics, statisticsTracker, cyvatixDbManager, authRouter, clipboardRepository, commonSubscriptionsRepository, countryRepository, deviceDataProvider, devSettings, documentsRepository, featureFlagsRepository, feedbackEmailComposer, firebaseRepository, hotelsSearchInteractor, licenseUrlProvider, localeRepository, loginInteractor, loginStatsInteractor, mobileInfoService, navControllerHolder, persistentCacheInvalidator, placesRepository, profileRepository, profileStorage, resources, searchDashboard, searchParamsRepository, sharedPreferences, stringProvider, supportRepository, unitSystemFormatter, userIdentificationPrefs, findTicketContactSupportHistoryDao);
  }
}
