/*
 * Assembles the profile feature's object graph from one ProfileFeatureDependencies instance:
 * Factory.create hands it to the private constructor, which runs initialize to build every
 * Provider field in dependency order. Outside objects come in through small bridge providers that
 * call the matching dependencies method on each get() and reject null. Feature objects come from
 * factories that receive those providers. Four view-model providers and five fragment providers
 * are collected into class-keyed maps that feed a ViewModelFactory and a DaggerFragmentFactory,
 * while the NavigationHolder, the fragment factory and the ProfileDeepLinkRouter are wrapped in
 * DoubleCheck so each exists once per component and is shared by all its users.
 */
package cyvatix.profile;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import cyvatix.common.android.clipboard.domain.ClipboardRepository;
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao;
import cyvatix.common.di.android.fragment.DaggerFragmentFactory;
import cyvatix.common.di.android.fragment.DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory;
import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.di.android.viewmodel.ViewModelFactory_Factory;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.common.navigation.NavigationHolder;
import cyvatix.profile.common.navigation.NavigationHolder_Factory;
import cyvatix.profile.home.ProfileHomeDependencies;
import cyvatix.profile.home.ProfileHomeDependencies_Factory;
import cyvatix.profile.home.ProfileHomeFragment;
import cyvatix.profile.home.ProfileHomeFragment_Factory;
import cyvatix.profile.home.other.rateapp.RateAppDialogFragment;
import cyvatix.profile.home.other.rateapp.RateAppDialogFragment_Factory;
import cyvatix.profile.home.other.rateapp.RateAppDialogRouter;
import cyvatix.profile.home.other.rateapp.RateAppDialogRouter_Factory;
import cyvatix.profile.home.other.rateapp.RateAppDialogStatistics;
import cyvatix.profile.home.other.rateapp.RateAppDialogStatistics_Factory;
import cyvatix.profile.home.other.rateapp.RateAppDialogViewModel;
import cyvatix.profile.home.other.rateapp.RateAppDialogViewModel_Factory;
import cyvatix.profile.home.settings.CloseSettingsCallback;
import cyvatix.profile.home.settings.notification.NotificationSettingsFragment;
import cyvatix.profile.home.settings.notification.NotificationSettingsFragment_Factory;
import cyvatix.profile.home.settings.notification.NotificationSettingsViewModel;
import cyvatix.profile.home.settings.notification.NotificationSettingsViewModel_Factory;
import cyvatix.profile.home.settings.price.PricesDisplayFragment;
import cyvatix.profile.home.settings.price.PricesDisplayFragment_Factory;
import cyvatix.profile.home.settings.price.PricesDisplayViewModel;
import cyvatix.profile.home.settings.price.PricesDisplayViewModel_Factory;
import cyvatix.profile.home.settings.safety.SafetyDataFragment;
import cyvatix.profile.home.settings.safety.SafetyDataFragment_Factory;
import cyvatix.profile.home.settings.safety.SafetyDataRouter;
import cyvatix.profile.home.settings.safety.SafetyDataRouter_Factory;
import cyvatix.profile.home.settings.safety.SafetyDataViewModel;
import cyvatix.profile.home.settings.safety.SafetyDataViewModel_Factory;
import cyvatix.profile.old.screen.settings.SettingsInteractor;
import cyvatix.profile.old.screen.settings.SettingsInteractor_Factory;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor_Factory;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.distance.UnitSystemFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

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
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository;
import ru.cyvatix.screen.profile.RateAppRouter;
import ru.cyvatix.screen.profile.RateAppStatistics;
import ru.cyvatix.screen.supportcontacts.PresentationSupportContactsProvider;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Serves ProfileFeatureComponent through the five overrides below. Three of them read
 * DoubleCheck-wrapped providers and so return the same object on every call. The two rate-app
 * methods build a new object on every call.
 */
public final class DaggerProfileFeatureComponent implements ProfileFeatureComponent {
  /**
   * Like most Provider fields here, this one is a bridge to a ProfileFeatureDependencies method.
   * Every field stays null until initialize assigns it, and it is read only by later steps of
   * initialize.
   */
  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<Application> applicationProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<AppRouter> appRouterProvider;

  public Provider<AsAppStatistics> asAppStatisticsProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public Provider<AuthRouter> authRouterProvider;

  public Provider<ClipboardRepository> clipboardRepositoryProvider;

  public Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public Provider<CountryRepository> countryRepositoryProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<DevSettings> devSettingsProvider;

  public Provider<DocumentsRepository> documentsRepositoryProvider;

  public Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public Provider<FeedbackEmailComposer> emailComposerProvider;

  public Provider<FirebaseRepository> firebaseRepositoryProvider;

  public Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  public Provider<LicenseUrlProvider> licenseUrlProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  public Provider<LoginInteractor> loginInteractorProvider;

  public Provider<LoginStatsInteractor> loginStatsInteractorProvider;

  public Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  /**
   * Wrapped in DoubleCheck, so one NavigationHolder is shared by ProfileHomeDependencies,
   * SafetyDataRouter, ProfileDeepLinkRouter and getNavControllerHolder; navigation state set
   * through one of them is seen by the others.
   */
  public Provider<NavigationHolder> navigationHolderProvider;

  public Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<ProfileRepository> profileRepositoryProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<SearchDashboard> searchDashboardProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<SupportSocialNetworksRepository> supportRepositoryProvider;

  public Provider<UnitSystemFormatter> unitSystemFormatterProvider;

  public Provider<UserIdentificationPrefs> userIdentificationPrefsProvider;

  public Provider<FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider;

  /**
   * Bundles 37 providers for the home screen; only ProfileHomeFragment is built from it.
   */
  public Provider<ProfileHomeDependencies> profileHomeDependenciesProvider;

  public Provider<ProfileHomeFragment> profileHomeFragmentProvider;

  /**
   * One close-callback source shared by all four settings and rate-app view models, derived from
   * the app router.
   */
  public Provider<CloseSettingsCallback> closeSettingsCallbackProvider;

  public Provider<SettingsInteractor> settingsInteractorProvider;

  public Provider<SettingsStatsInteractor> settingsStatsInteractorProvider;

  public Provider<PricesDisplayViewModel> pricesDisplayViewModelProvider;

  public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  public Provider<SafetyDataRouter> safetyDataRouterProvider;

  public Provider<SafetyDataViewModel> safetyDataViewModelProvider;

  public Provider<RateAppDialogRouter> rateAppDialogRouterProvider;

  /**
   * Bridge to statsPrefsRepository(); it is assigned late in initialize, just before
   * RateAppDialogStatistics_Factory first needs it.
   */
  public Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  public Provider<RateAppDialogStatistics> rateAppDialogStatisticsProvider;

  public Provider<PresentationSupportContactsProvider> presentationSupportContactsProvider;

  public Provider<RateAppDialogViewModel> rateAppDialogViewModelProvider;

  /**
   * Maps each of the four view-model classes to its provider; this map is the only thing
   * viewModelFactoryProvider is built from.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  public Provider<PricesDisplayFragment> pricesDisplayFragmentProvider;

  public Provider<NotificationSettingsFragment> notificationSettingsFragmentProvider;

  public Provider<SafetyDataFragment> safetyDataFragmentProvider;

  public Provider<RateAppDialogFragment> rateAppDialogFragmentProvider;

  /**
   * Maps each of the five fragment classes to its provider and feeds the memoized fragment
   * factory.
   */
  public Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> mapOfClassOfAndProviderOfFragmentProvider;

  /**
   * DoubleCheck-wrapped, so fragmentFactory() returns one DaggerFragmentFactory for the life of
   * this component.
   */
  public Provider<DaggerFragmentFactory> fragmentFactoryProvider;

  /**
   * DoubleCheck-wrapped deep-link router that shares the component's single NavigationHolder.
   */
  public Provider<ProfileDeepLinkRouter> profileDeepLinkRouterProvider;

  /**
   * Kept after initialize because rateAppDialogStatistics() and rateAppDialogRouter() read
   * dependencies from it directly on every call instead of going through the provider fields.
   */
  public final ProfileFeatureDependencies profileFeatureDependencies;

  /**
   * Private, so the only way in is Factory.create, which has already rejected a null argument. The
   * field is stored before initialize runs, though initialize receives the same reference as a
   * parameter.
   */
  private DaggerProfileFeatureComponent(ProfileFeatureDependencies profileFeatureDependencies) {
    this.profileFeatureDependencies = profileFeatureDependencies;
    initialize(profileFeatureDependencies);
  }

  /**
   * Returns a new stateless Factory each call; every create on it yields an independent component
   * with its own memoized objects.
   */
  public static ProfileFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a fresh RateAppDialogStatistics on each call from the tracker and stats-prefs
   * repository, both null-checked, so a null from either dependency method throws
   * NullPointerException here. This instance is separate from any that
   * rateAppDialogStatisticsProvider gives the view model.
   */
  public final RateAppDialogStatistics rateAppDialogStatistics() {
    return new RateAppDialogStatistics(Preconditions.<StatisticsTracker>checkNotNullFromComponent(profileFeatureDependencies.statisticsTracker()), Preconditions.<StatsPrefsRepository>checkNotNullFromComponent(profileFeatureDependencies.statsPrefsRepository()));
  }

  /**
   * Builds a fresh RateAppDialogRouter around the null-checked app router on each call, bypassing
   * rateAppDialogRouterProvider.
   */
  public final RateAppDialogRouter rateAppDialogRouter() {
    return new RateAppDialogRouter(Preconditions.<AppRouter>checkNotNullFromComponent(profileFeatureDependencies.appRouter()));
  }

  /**
   * The unchecked warning comes from the raw Provider casts in the two map builders below.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ProfileFeatureDependencies profileFeatureDependencies) {
    // Steps run in dependency order because each factory captures the provider references it is
    // given. Moving an assignment below its first use would hand that factory a null field. Bridge
    // constructors only store the dependencies reference; nothing is fetched from it until get()
    // runs.
    this.appBuildInfoProvider = new cyvatix_profile_ProfileFeatureDependencies_appBuildInfo(profileFeatureDependencies);
    this.applicationProvider = new cyvatix_profile_ProfileFeatureDependencies_application(profileFeatureDependencies);
    this.appPreferencesProvider = new cyvatix_profile_ProfileFeatureDependencies_appPreferences(profileFeatureDependencies);
    this.appRouterProvider = new cyvatix_profile_ProfileFeatureDependencies_appRouter(profileFeatureDependencies);
    this.asAppStatisticsProvider = new cyvatix_profile_ProfileFeatureDependencies_asAppStatistics(profileFeatureDependencies);
    this.statisticsTrackerProvider = new cyvatix_profile_ProfileFeatureDependencies_statisticsTracker(profileFeatureDependencies);
    this.cyvatixDbManagerProvider = new cyvatix_profile_ProfileFeatureDependencies_cyvatixDbManager(profileFeatureDependencies);
    this.authRouterProvider = new cyvatix_profile_ProfileFeatureDependencies_authRouter(profileFeatureDependencies);
    this.clipboardRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_clipboardRepository(profileFeatureDependencies);
    this.commonSubscriptionsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_commonSubscriptionsRepository(profileFeatureDependencies);
    this.countryRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_countryRepository(profileFeatureDependencies);
    this.deviceDataProvider = new cyvatix_profile_ProfileFeatureDependencies_deviceDataProvider(profileFeatureDependencies);
    this.devSettingsProvider = new cyvatix_profile_ProfileFeatureDependencies_devSettings(profileFeatureDependencies);
    this.documentsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_documentsRepository(profileFeatureDependencies);
    this.featureFlagsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_featureFlagsRepository(profileFeatureDependencies);
    this.emailComposerProvider = new cyvatix_profile_ProfileFeatureDependencies_emailComposer(profileFeatureDependencies);
    this.firebaseRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_firebaseRepository(profileFeatureDependencies);
    this.hotelsSearchInteractorProvider = new cyvatix_profile_ProfileFeatureDependencies_hotelsSearchInteractor(profileFeatureDependencies);
    this.licenseUrlProvider = new cyvatix_profile_ProfileFeatureDependencies_licenseUrlProvider(profileFeatureDependencies);
    this.localeRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_localeRepository(profileFeatureDependencies);
    this.loginInteractorProvider = new cyvatix_profile_ProfileFeatureDependencies_loginInteractor(profileFeatureDependencies);
    this.loginStatsInteractorProvider = new cyvatix_profile_ProfileFeatureDependencies_loginStatsInteractor(profileFeatureDependencies);
    this.mobileInfoServiceProvider = new cyvatix_profile_ProfileFeatureDependencies_mobileInfoService(profileFeatureDependencies);
    // DoubleCheck creates the NavigationHolder on the first get() and returns that same instance
    // afterwards; the factory takes no inputs.
    this.navigationHolderProvider = DoubleCheck.provider(NavigationHolder_Factory.create());
    this.persistentCacheInvalidatorProvider = new cyvatix_profile_ProfileFeatureDependencies_persistentCacheInvalidator(profileFeatureDependencies);
    this.placesRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_placesRepository(profileFeatureDependencies);
    this.profileRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_profileRepository(profileFeatureDependencies);
    this.profileStorageProvider = new cyvatix_profile_ProfileFeatureDependencies_profileStorage(profileFeatureDependencies);
    this.resourcesProvider = new cyvatix_profile_ProfileFeatureDependencies_resources(profileFeatureDependencies);
    this.searchDashboardProvider = new cyvatix_profile_ProfileFeatureDependencies_searchDashboard(profileFeatureDependencies);
    this.searchParamsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_searchParamsRepository(profileFeatureDependencies);
    this.sharedPreferencesProvider = new cyvatix_profile_ProfileFeatureDependencies_sharedPreferences(profileFeatureDependencies);
    this.stringProvider = new cyvatix_profile_ProfileFeatureDependencies_stringProvider(profileFeatureDependencies);
    this.supportRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_supportRepository(profileFeatureDependencies);
    this.unitSystemFormatterProvider = new cyvatix_profile_ProfileFeatureDependencies_unitSystemFormatter(profileFeatureDependencies);
    this.userIdentificationPrefsProvider = new cyvatix_profile_ProfileFeatureDependencies_userIdentificationPrefs(profileFeatureDependencies);
    this.findTicketContactSupportHistoryDaoProvider = new cyvatix_profile_ProfileFeatureDependencies_findTicketContactSupportHistoryDao(profileFeatureDependencies);
    // Arguments follow the parameter order of ProfileHomeDependencies_Factory.create, 37 in all.
    // This is the sole consumer of many bridges, such as application, clipboard, documents and the
    // support-history DAO.
    this.profileHomeDependenciesProvider = ProfileHomeDependencies_Factory.create(appBuildInfoProvider, applicationProvider, appPreferencesProvider, appRouterProvider, asAppStatisticsProvider, statisticsTrackerProvider, cyvatixDbManagerProvider, authRouterProvider, clipboardRepositoryProvider, commonSubscriptionsRepositoryProvider, countryRepositoryProvider, deviceDataProvider, devSettingsProvider, documentsRepositoryProvider, featureFlagsRepositoryProvider, emailComposerProvider, firebaseRepositoryProvider, hotelsSearchInteractorProvider, licenseUrlProvider, localeRepositoryProvider, loginInteractorProvider, loginStatsInteractorProvider, mobileInfoServiceProvider, navigationHolderProvider, persistentCacheInvalidatorProvider, placesRepositoryProvider, profileRepositoryProvider, profileStorageProvider, resourcesProvider, searchDashboardProvider, searchParamsRepositoryProvider, sharedPreferencesProvider, stringProvider, supportRepositoryProvider, unitSystemFormatterProvider, userIdentificationPrefsProvider, findTicketContactSupportHistoryDaoProvider);
    // Unlike the other four fragments, the home fragment takes the home dependencies bundle rather
    // than the view-model factory.
    this.profileHomeFragmentProvider = ProfileHomeFragment_Factory.create(profileHomeDependenciesProvider);
    // Not wrapped in DoubleCheck here, so it is not cached by this component.
    this.closeSettingsCallbackProvider = ProfileFeatureModule_Companion_CloseSettingsCallbackFactory.create(appRouterProvider);
    // Twelve providers, all bridges to the dependencies; among the view models, only
    // PricesDisplayViewModel receives this interactor.
    this.settingsInteractorProvider = SettingsInteractor_Factory.create(appPreferencesProvider, devSettingsProvider, featureFlagsRepositoryProvider, firebaseRepositoryProvider, placesRepositoryProvider, profileRepositoryProvider, profileStorageProvider, localeRepositoryProvider, commonSubscriptionsRepositoryProvider, persistentCacheInvalidatorProvider, searchDashboardProvider, searchParamsRepositoryProvider);
    // Shared by PricesDisplayViewModel and SafetyDataViewModel, both built from this same
    // provider.
    this.settingsStatsInteractorProvider = SettingsStatsInteractor_Factory.create(asAppStatisticsProvider);
    this.pricesDisplayViewModelProvider = PricesDisplayViewModel_Factory.create(closeSettingsCallbackProvider, settingsInteractorProvider, settingsStatsInteractorProvider);
    this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(closeSettingsCallbackProvider);
    // Combines build info, the shared NavigationHolder and the email composer for the safety-data
    // screen.
    this.safetyDataRouterProvider = SafetyDataRouter_Factory.create(appBuildInfoProvider, navigationHolderProvider, emailComposerProvider);
    this.safetyDataViewModelProvider = SafetyDataViewModel_Factory.create(closeSettingsCallbackProvider, safetyDataRouterProvider, settingsStatsInteractorProvider);
    this.rateAppDialogRouterProvider = RateAppDialogRouter_Factory.create(appRouterProvider);
    // Assigned here rather than with the other bridges; it only has to precede its reader on the
    // next line.
    this.statsPrefsRepositoryProvider = new cyvatix_profile_ProfileFeatureDependencies_statsPrefsRepository(profileFeatureDependencies);
    this.rateAppDialogStatisticsProvider = RateAppDialogStatistics_Factory.create(statisticsTrackerProvider, statsPrefsRepositoryProvider);
    // Must precede the next line, where the rate-app view model reads it.
    this.presentationSupportContactsProvider = new cyvatix_profile_ProfileFeatureDependencies_presentationSupportContactsProvider(profileFeatureDependencies);
    // Takes the rate-app router and statistics through providers, unlike rateAppRouter() and
    // rateAppStatistics(), which construct their own instances.
    this.rateAppDialogViewModelProvider = RateAppDialogViewModel_Factory.create(appBuildInfoProvider, closeSettingsCallbackProvider, rateAppDialogRouterProvider, rateAppDialogStatisticsProvider, presentationSupportContactsProvider);
    // Sized 4 for exactly four entries. The raw casts are needed because
    // Provider<PricesDisplayViewModel> is not a Provider<ViewModel> under Java generics. A request
    // keyed by PricesDisplayViewModel.class resolves to pricesDisplayViewModelProvider; a
    // view-model class absent from these puts has no entry in this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(PricesDisplayViewModel.class, (Provider) pricesDisplayViewModelProvider).put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider).put(SafetyDataViewModel.class, (Provider) safetyDataViewModelProvider).put(RateAppDialogViewModel.class, (Provider) rateAppDialogViewModelProvider).build();
    // The view-model factory is not memoized here; each fragment factory below receives this same
    // provider.
    this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
    // This and the next three fragments depend only on the view-model factory, through which they
    // obtain their view models.
    this.pricesDisplayFragmentProvider = PricesDisplayFragment_Factory.create(viewModelFactoryProvider);
    this.notificationSettingsFragmentProvider = NotificationSettingsFragment_Factory.create(viewModelFactoryProvider);
    this.safetyDataFragmentProvider = SafetyDataFragment_Factory.create(viewModelFactoryProvider);
    this.rateAppDialogFragmentProvider = RateAppDialogFragment_Factory.create(viewModelFactoryProvider);
    // Sized 5 for five entries and keyed by concrete fragment classes. For example,
    // ProfileHomeFragment.class maps to the provider built from the home dependencies bundle.
    this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(5).put(ProfileHomeFragment.class, (Provider) profileHomeFragmentProvider).put(PricesDisplayFragment.class, (Provider) pricesDisplayFragmentProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentProvider).put(SafetyDataFragment.class, (Provider) safetyDataFragmentProvider).put(RateAppDialogFragment.class, (Provider) rateAppDialogFragmentProvider).build();
    // Memoized so the fragment factory, and the map it was built from, is created once.
    this.fragmentFactoryProvider = DoubleCheck.provider(DaggerFragmentFactoryModule_Companion_FragmentFactoryFactory.create(mapOfClassOfAndProviderOfFragmentProvider));
    // Memoized, and built from the app router plus the same NavigationHolder that
    // getNavControllerHolder returns.
    this.profileDeepLinkRouterProvider = DoubleCheck.provider(ProfileDeepLinkRouter_Factory.create(appRouterProvider, navigationHolderProvider));
  }

  @Override
  public DaggerFragmentFactory fragmentFactory() {
    return fragmentFactoryProvider.get();
  }

  @Override
  public RateAppStatistics rateAppStatistics() {
    return rateAppDialogStatistics();
  }

  @Override
  public RateAppRouter rateAppRouter() {
    return rateAppDialogRouter();
  }

  @Override
  public NavigationHolder getNavControllerHolder() {
    return navigationHolderProvider.get();
  }

  @Override
  public ProfileDeepLinkRouter getProfileDeepLinkRouter() {
    return profileDeepLinkRouterProvider.get();
  }

  /**
   * Private constructor; instances come only from DaggerProfileFeatureComponent.factory().
   */
  public static final class Factory implements ProfileFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public ProfileFeatureComponent create(ProfileFeatureDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new DaggerProfileFeatureComponent(dependencies);
    }
  }

  /**
   * Bridges appBuildInfo() to the home dependencies, SafetyDataRouter and RateAppDialogViewModel.
   * All bridge classes below follow this same shape: they keep only the dependencies reference.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_appBuildInfo implements Provider<AppBuildInfo> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_appBuildInfo(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppBuildInfo get() {
      // Calls the dependency method on every get() without caching, so each consumer receives
      // whatever that method returns at that moment. A null return throws NullPointerException.
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.appBuildInfo());
    }
  }

  /**
   * Bridges application(); its only consumer is the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_application implements Provider<Application> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_application(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public Application get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.application());
    }
  }

  /**
   * Bridges appPreferences() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_appPreferences implements Provider<AppPreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_appPreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppPreferences get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.appPreferences());
    }
  }

  /**
   * Bridges appRouter() to the home dependencies, the close callback, RateAppDialogRouter and
   * ProfileDeepLinkRouter.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_appRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.appRouter());
    }
  }

  /**
   * Bridges asAppStatistics() to the home dependencies and SettingsStatsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_asAppStatistics implements Provider<AsAppStatistics> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_asAppStatistics(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AsAppStatistics get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.asAppStatistics());
    }
  }

  /**
   * Bridges statisticsTracker() to the home dependencies and RateAppDialogStatistics_Factory;
   * rateAppDialogStatistics() calls the method directly instead.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_statisticsTracker(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.statisticsTracker());
    }
  }

  /**
   * Bridges cyvatixDbManager(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_cyvatixDbManager implements Provider<CyvatixDbManager> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_cyvatixDbManager(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CyvatixDbManager get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.cyvatixDbManager());
    }
  }

  /**
   * Bridges authRouter(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_authRouter implements Provider<AuthRouter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_authRouter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public AuthRouter get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.authRouter());
    }
  }

  /**
   * Bridges clipboardRepository(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_clipboardRepository implements Provider<ClipboardRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_clipboardRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ClipboardRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.clipboardRepository());
    }
  }

  /**
   * Bridges commonSubscriptionsRepository() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_commonSubscriptionsRepository implements Provider<CommonSubscriptionsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_commonSubscriptionsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CommonSubscriptionsRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.commonSubscriptionsRepository());
    }
  }

  /**
   * Bridges countryRepository(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_countryRepository implements Provider<CountryRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_countryRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public CountryRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.countryRepository());
    }
  }

  /**
   * Bridges deviceDataProvider(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_deviceDataProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.deviceDataProvider());
    }
  }

  /**
   * Bridges devSettings() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_devSettings implements Provider<DevSettings> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_devSettings(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DevSettings get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.devSettings());
    }
  }

  /**
   * Bridges documentsRepository(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_documentsRepository implements Provider<DocumentsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_documentsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public DocumentsRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.documentsRepository());
    }
  }

  /**
   * Bridges featureFlagsRepository() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_featureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_featureFlagsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FeatureFlagsRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.featureFlagsRepository());
    }
  }

  /**
   * Bridges emailComposer() to the home dependencies and SafetyDataRouter.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_emailComposer implements Provider<FeedbackEmailComposer> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_emailComposer(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.emailComposer());
    }
  }

  /**
   * Bridges firebaseRepository() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_firebaseRepository implements Provider<FirebaseRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_firebaseRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FirebaseRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.firebaseRepository());
    }
  }

  /**
   * Bridges hotelsSearchInteractor(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_hotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_hotelsSearchInteractor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.hotelsSearchInteractor());
    }
  }

  /**
   * Bridges licenseUrlProvider(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_licenseUrlProvider implements Provider<LicenseUrlProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_licenseUrlProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public LicenseUrlProvider get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.licenseUrlProvider());
    }
  }

  /**
   * Bridges localeRepository() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_localeRepository implements Provider<LocaleRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_localeRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public LocaleRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.localeRepository());
    }
  }

  /**
   * Bridges loginInteractor(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_loginInteractor implements Provider<LoginInteractor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_loginInteractor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public LoginInteractor get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.loginInteractor());
    }
  }

  /**
   * Bridges loginStatsInteractor(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_loginStatsInteractor implements Provider<LoginStatsInteractor> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_loginStatsInteractor(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public LoginStatsInteractor get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.loginStatsInteractor());
    }
  }

  /**
   * Bridges mobileInfoService(), typed as the nested MobileInfoApi.Service, to the home
   * dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_mobileInfoService implements Provider<MobileInfoApi.Service> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_mobileInfoService(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public MobileInfoApi.Service get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.mobileInfoService());
    }
  }

  /**
   * Bridges persistentCacheInvalidator() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_persistentCacheInvalidator implements Provider<PersistentCacheInvalidator> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_persistentCacheInvalidator(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public PersistentCacheInvalidator get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.persistentCacheInvalidator());
    }
  }

  /**
   * Bridges placesRepository() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_placesRepository implements Provider<PlacesRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_placesRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public PlacesRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.placesRepository());
    }
  }

  /**
   * Bridges profileRepository() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_profileRepository implements Provider<ProfileRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_profileRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.profileRepository());
    }
  }

  /**
   * Bridges profileStorage() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_profileStorage implements Provider<ProfileStorage> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_profileStorage(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public ProfileStorage get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.profileStorage());
    }
  }

  /**
   * Bridges resources(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_resources implements Provider<Resources> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_resources(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public Resources get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.resources());
    }
  }

  /**
   * Bridges searchDashboard() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_searchDashboard implements Provider<SearchDashboard> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_searchDashboard(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SearchDashboard get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.searchDashboard());
    }
  }

  /**
   * Bridges searchParamsRepository() to the home dependencies and SettingsInteractor.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_searchParamsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SearchParamsRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.searchParamsRepository());
    }
  }

  /**
   * Bridges sharedPreferences(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_sharedPreferences implements Provider<SharedPreferences> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_sharedPreferences(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.sharedPreferences());
    }
  }

  /**
   * Bridges stringProvider(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_stringProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.stringProvider());
    }
  }

  /**
   * Bridges supportRepository(), typed as SupportSocialNetworksRepository, to the home
   * dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_supportRepository implements Provider<SupportSocialNetworksRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_supportRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public SupportSocialNetworksRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.supportRepository());
    }
  }

  /**
   * Bridges unitSystemFormatter(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_unitSystemFormatter implements Provider<UnitSystemFormatter> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_unitSystemFormatter(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public UnitSystemFormatter get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.unitSystemFormatter());
    }
  }

  /**
   * Bridges userIdentificationPrefs(), read only by the home dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_userIdentificationPrefs implements Provider<UserIdentificationPrefs> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_userIdentificationPrefs(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public UserIdentificationPrefs get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.userIdentificationPrefs());
    }
  }

  /**
   * Bridges findTicketContactSupportHistoryDao(), the last of the 37 inputs to the home
   * dependencies bundle.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_findTicketContactSupportHistoryDao implements Provider<FindTicketContactSupportHistoryDao> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_findTicketContactSupportHistoryDao(
        ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public FindTicketContactSupportHistoryDao get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.findTicketContactSupportHistoryDao());
    }
  }

  /**
   * Bridges statsPrefsRepository() to RateAppDialogStatistics_Factory; rateAppDialogStatistics()
   * reads the same method directly.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_statsPrefsRepository implements Provider<StatsPrefsRepository> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_statsPrefsRepository(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public StatsPrefsRepository get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.statsPrefsRepository());
    }
  }

  /**
   * Bridges presentationSupportContactsProvider(), whose only consumer is RateAppDialogViewModel.
   */
  public static class cyvatix_profile_ProfileFeatureDependencies_presentationSupportContactsProvider implements Provider<PresentationSupportContactsProvider> {
    public final ProfileFeatureDependencies profileFeatureDependencies;

    public cyvatix_profile_ProfileFeatureDependencies_presentationSupportContactsProvider(ProfileFeatureDependencies profileFeatureDependencies) {
      this.profileFeatureDependencies = profileFeatureDependencies;
    }

    @Override
    public PresentationSupportContactsProvider get() {
      return Preconditions
          .checkNotNullFromComponent(profileFeatureDependencies.presentationSupportContactsProvider());
    }
  }
}
