/*
 * Wires the profile home screens' view models from a single ProfileHomeDependencies object using
 * Dagger Provider chains. The Factory null-checks the dependencies and calls the private
 * constructor, which runs initialize once. initialize wraps each dependency getter in a small
 * adapter class and passes those adapters into _Factory.create calls, ordered so that every
 * provider exists before it is handed on. The nine view-model providers are collected into a map
 * keyed by ViewModel class, and getViewModelFactory returns that map inside a ViewModelFactory.
 * The adapter classes keep no cached result, so whether instances are reused rests on the
 * factories and on the dependencies object.
 */
package cyvatix.profile.home;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.android.clipboard.domain.ClipboardRepository;
import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase;
import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase_Factory;
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao;
import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl;
import cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl_Factory;
import cyvatix.profile.common.navigation.NavigationHolder;
import cyvatix.profile.common.navigation.OpenContactDelegate;
import cyvatix.profile.common.navigation.OpenContactDelegate_Factory;
import cyvatix.profile.domain.GetCountOfFAQUseCase;
import cyvatix.profile.domain.GetCountOfFAQUseCase_Factory;
import cyvatix.profile.domain.GetQuickFaqCategoriesUseCase;
import cyvatix.profile.domain.GetQuickFaqCategoriesUseCase_Factory;
import cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase;
import cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase_Factory;
import cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase;
import cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase_Factory;
import cyvatix.profile.home.auth.authorized.AuthorizedRouter;
import cyvatix.profile.home.auth.authorized.AuthorizedRouter_Factory;
import cyvatix.profile.home.auth.authorized.AuthorizedViewModel;
import cyvatix.profile.home.auth.authorized.AuthorizedViewModel_Factory;
import cyvatix.profile.home.auth.unauthorized.UnauthorizedViewModel;
import cyvatix.profile.home.auth.unauthorized.UnauthorizedViewModel_Factory;
import cyvatix.profile.home.devsettings.DevSettingsRouter;
import cyvatix.profile.home.devsettings.DevSettingsRouter_Factory;
import cyvatix.profile.home.devsettings.DevSettingsViewModel;
import cyvatix.profile.home.devsettings.DevSettingsViewModel_Factory;
import cyvatix.profile.home.documents.DocumentsRouter;
import cyvatix.profile.home.documents.DocumentsRouter_Factory;
import cyvatix.profile.home.documents.DocumentsViewModel;
import cyvatix.profile.home.documents.DocumentsViewModel_Factory;
import cyvatix.profile.home.information.InformationRouter;
import cyvatix.profile.home.information.InformationRouter_Factory;
import cyvatix.profile.home.information.InformationViewModel;
import cyvatix.profile.home.information.InformationViewModel_Factory;
import cyvatix.profile.home.other.OtherRouter;
import cyvatix.profile.home.other.OtherRouter_Factory;
import cyvatix.profile.home.other.OtherViewModel;
import cyvatix.profile.home.other.OtherViewModel_Factory;
import cyvatix.profile.home.settings.SettingsRouter;
import cyvatix.profile.home.settings.SettingsRouter_Factory;
import cyvatix.profile.home.settings.SettingsViewModel;
import cyvatix.profile.home.settings.SettingsViewModel_Factory;
import cyvatix.profile.home.support.SupportRouter;
import cyvatix.profile.home.support.SupportRouter_Factory;
import cyvatix.profile.home.support.SupportViewModel;
import cyvatix.profile.home.support.SupportViewModel_Factory;
import cyvatix.profile.old.screen.faq.FaqInteractor;
import cyvatix.profile.old.screen.faq.FaqInteractor_Factory;
import cyvatix.profile.old.screen.settings.SettingsInteractor;
import cyvatix.profile.old.screen.settings.SettingsInteractor_Factory;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor;
import cyvatix.profile.old.screen.settings.SettingsStatsInteractor_Factory;
import cyvatix.profile.old.support.ProfileSupportContactsInteractor;
import cyvatix.profile.old.support.ProfileSupportContactsInteractor_Factory;
import cyvatix.profile.support.statistics.SupportStatistics;
import cyvatix.profile.support.statistics.SupportStatistics_Factory;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.distance.UnitSystemFormatter;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.MapBuilder;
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
import ru.cyvatix.repositories.date.LocalDateRepository_Factory;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.faq.FaqRepository_Factory;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.params.SearchParamsRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.repositories.settings.SettingsRepository_Factory;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor;
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor_Factory;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor;
import ru.cyvatix.repositories.supportcontacts.SupportContactsInteractor_Factory;
import ru.cyvatix.repositories.supportcontacts.SupportSocialNetworksRepository;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor_Factory;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor_Factory;
import ru.cyvatix.search.SearchDashboard;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.statistics.AsAppStatistics;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * The only way in is factory(), because the constructor is private. Every Provider field is
 * assigned exactly once, inside initialize, and this class never reassigns any of them. From
 * construction onward the fields therefore form a fixed graph, and the view-model map reads that
 * graph.
 */
public final class DaggerProfileHomeComponent implements ProfileHomeComponent {
  /**
   * Adapter over the dependencies' AppRouter. The authorized, support, settings, other and
   * documents routers built in initialize all share it.
   */
  public Provider<AppRouter> getAppRouterProvider;

  public Provider<AuthRouter> getAuthRouterProvider;

  /**
   * Built from the app router alone and passed into AuthorizedViewModel. It is an input, not a map
   * entry of its own.
   */
  public Provider<AuthorizedRouter> authorizedRouterProvider;

  public Provider<AuthorizedViewModel> authorizedViewModelProvider;

  public Provider<CyvatixDbManager> getCyvatixDbManagerProvider;

  public Provider<ClipboardRepository> getClipboardRepositoryProvider;

  public Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider;

  public Provider<CountryRepository> getCountryRepositoryProvider;

  public Provider<DevSettingsRouter> devSettingsRouterProvider;

  public Provider<DevSettings> getDevSettingsProvider;

  public Provider<DeviceDataProvider> getDeviceDataProvider;

  public Provider<FaqRepository> faqRepositoryProvider;

  /**
   * Shared FAQ source. The home view model, the support view model and both FAQ use cases are
   * built on this one provider, so a change to its inputs reaches all four.
   */
  public Provider<FaqInteractor> faqInteractorProvider;

  public Provider<FindTicketContactSupportHistoryDao> getFindTicketContactSupportHistoryDaoProvider;

  /**
   * Typed as the implementation class. initialize casts it raw when passing it to the appeal use
   * case factory.
   */
  public Provider<FindTicketContactSupportHistoryRepositoryImpl> findTicketContactSupportHistoryRepositoryImplProvider;

  public Provider<IsFindTicketAppealBeingProcessedUseCase> isFindTicketAppealBeingProcessedUseCaseProvider;

  public Provider<IsFindTicketAlgorithmAvailableUseCase> isFindTicketAlgorithmAvailableUseCaseProvider;

  public Provider<FeatureFlagsRepository> getFeatureFlagsRepositoryProvider;

  public Provider<OpenContactDelegate> openContactDelegateProvider;

  public Provider<FeedbackEmailComposer> getFeedbackEmailComposerProvider;

  public Provider<GetQuickFaqCategoriesUseCase> getQuickFaqCategoriesUseCaseProvider;

  public Provider<GetCountOfFAQUseCase> getCountOfFAQUseCaseProvider;

  public Provider<SupportRouter> supportRouterProvider;

  public Provider<StatisticsTracker> getStatisticsTrackerProvider;

  public Provider<SupportStatistics> supportStatisticsProvider;

  public Provider<SupportViewModel> supportViewModelProvider;

  /**
   * Map entry keyed by ProfileHomeViewModel.class. It is built from the login, login statistics,
   * profile and FAQ interactors.
   */
  public Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

  public Provider<LocaleRepository> getLocaleRepositoryProvider;

  public Provider<ProfileRepository> getProfileRepositoryProvider;

  public Provider<ProfileStorage> getProfileStorageProvider;

  /**
   * Four view-model factories use it: home, authorized, support and settings. It must therefore be
   * assigned before any of them in initialize.
   */
  public Provider<ProfileInteractor> profileInteractorProvider;

  public Provider<LoginInteractor> getLoginInteractorProvider;

  public Provider<LoginStatsInteractor> getLoginStatsInteractorProvider;

  public Provider<MobileInfoApi.Service> getMobileInfoServiceProvider;

  public Provider<UserIdentificationPrefs> getUserIdentificationPrefsProvider;

  /**
   * Its adapter reads getSupportRepository(), which yields a SupportSocialNetworksRepository. The
   * field name follows the getter, not the type.
   */
  public Provider<SupportSocialNetworksRepository> getSupportRepositoryProvider;

  /**
   * Feeds both ProfileSupportContactsInteractor and SupportStatistics, so both reach support
   * contacts through this same provider.
   */
  public Provider<SupportContactsInteractor> supportContactsInteractorProvider;

  public Provider<ProfileSupportContactsInteractor> profileSupportContactsInteractorProvider;

  public Provider<Resources> getResourcesProvider;

  public Provider<InformationRouter> informationRouterProvider;

  /**
   * Holds a NavigationHolder despite its name. The dev settings, support, other, information and
   * documents routers all take it.
   */
  public Provider<NavigationHolder> getNavControllerHolderProvider;

  public Provider<SettingsRouter> settingsRouterProvider;

  /**
   * Built from its router only. The DevSettings dependency is not one of its inputs; that
   * dependency feeds SettingsInteractor instead.
   */
  public Provider<DevSettingsViewModel> devSettingsViewModelProvider;

  public Provider<DocumentsRouter> documentsRouterProvider;

  public Provider<AppPreferences> getAppPreferencesProvider;

  /**
   * Combines app preferences and locale. ProfileInteractor and AuthorizedViewModel both receive
   * it.
   */
  public Provider<SettingsRepository> settingsRepositoryProvider;

  public Provider<PlacesRepository> getPlacesRepositoryProvider;

  public Provider<CommonSubscriptionsRepository> getCommonSubscriptionsRepositoryProvider;

  public Provider<PersistentCacheInvalidator> getPersistentCacheInvalidatorProvider;

  public Provider<SearchDashboard> getSearchDashboardProvider;

  public Provider<FirebaseRepository> getFirebaseRepositoryProvider;

  public Provider<SearchParamsRepository> getSearchParamsRepositoryProvider;

  /**
   * Largest fan-in in this class: twelve inputs, all of them dependency adapters. None of its
   * inputs is a provider built by another factory here.
   */
  public Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * One adapter shared by the settings statistics interactor and the documents statistics
   * interactor.
   */
  public Provider<AsAppStatistics> getAsAppStatisticsProvider;

  public Provider<SettingsStatsInteractor> settingsStatsInteractorProvider;

  public Provider<UnitSystemFormatter> getUnitSystemFormatterProvider;

  public Provider<HotelsSearchInteractor> getHotelsSearchInteractorProvider;

  public Provider<SettingsViewModel> settingsViewModelProvider;

  public Provider<OtherRouter> otherRouterProvider;

  public Provider<OtherViewModel> otherViewModelProvider;

  public Provider<AppBuildInfo> getAppBuildInfoProvider;

  public Provider<LicenseUrlProvider> getLicenseUrlProvider;

  public Provider<StringProvider> getStringProvider;

  public Provider<InformationViewModel> informationViewModelProvider;

  public Provider<CommonDocumentsInteractor> commonDocumentsInteractorProvider;

  /**
   * Android SharedPreferences taken straight from the dependencies and passed to
   * CommonDocumentsInteractor.
   */
  public Provider<SharedPreferences> getSharedPreferencesProvider;

  public Provider<DocumentsStatisticsInteractor> documentsStatisticsInteractorProvider;

  public Provider<DocumentsViewModel> documentsViewModelProvider;

  public Provider<DocumentsRepository> getDocumentsRepositoryProvider;

  /**
   * Needs only the auth router. AuthorizedViewModel, by contrast, needs profile data, storage, its
   * own router and the settings repository.
   */
  public Provider<UnauthorizedViewModel> unauthorizedViewModelProvider;

  /**
   * Private, so a component can only come from Factory.create, which has already rejected a null
   * dependencies object. The constructor keeps no field of its own for the dependencies; the
   * adapters store them.
   */
  private DaggerProfileHomeComponent(ProfileHomeDependencies profileHomeDependenciesParam) {

    // Does all wiring before the object is returned, so getViewModelFactory never reads an
    // unassigned provider field.
    initialize(profileHomeDependenciesParam);
  }

  /**
   * Returns a new Factory on each call. Factory holds no state, so components differ only by the
   * dependencies passed to create.
   */
  public static ProfileHomeComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Rebuilds the class-to-provider map on every call: nine entries, one per view model, with the
   * size hint passed to newMapBuilder. The raw (Provider) casts let Provider<SettingsViewModel>
   * and its siblings sit under the Provider<ViewModel> value type. Adding a view model means a new
   * field, a wiring line in initialize, a put here, and raising the size hint to match.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Keys are the concrete classes. A lookup by a class not listed here, including a subclass of
    // a listed one, finds no entry in this map.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9).put(ProfileHomeViewModel.class, (Provider) profileHomeViewModelProvider).put(AuthorizedViewModel.class, (Provider) authorizedViewModelProvider).put(UnauthorizedViewModel.class, (Provider) unauthorizedViewModelProvider).put(DevSettingsViewModel.class, (Provider) devSettingsViewModelProvider).put(SupportViewModel.class, (Provider) supportViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).put(OtherViewModel.class, (Provider) otherViewModelProvider).put(InformationViewModel.class, (Provider) informationViewModelProvider).put(DocumentsViewModel.class, (Provider) documentsViewModelProvider).build();
  }

  /**
   * Wraps a freshly built map in a new ViewModelFactory per call. The providers inside are the
   * same fields each time, so only the map and the wrapper are new.
   */
  public final ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Fills every Provider field in dependency order. A field read as an argument must already be
   * assigned above, because Java passes its current value and an unassigned field is still null.
   * For example, profileHomeViewModelProvider needs the login, login stats, profile and FAQ
   * providers, and all of them are set in the lines before it. The adapter constructors used here
   * only store the dependencies object.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final void initialize(final ProfileHomeDependencies profileHomeDependenciesParam) {
    // The first block builds what ProfileHomeViewModel needs: the login adapters, then preferences
    // and locale for SettingsRepository, then the profile sources for ProfileInteractor.
    this.getLoginInteractorProvider = new cyvatix_profile_home_ProfileHomeDependencies_getLoginInteractor(profileHomeDependenciesParam);
    this.getLoginStatsInteractorProvider = new cyvatix_profile_home_ProfileHomeDependencies_getLoginStatsInteractor(profileHomeDependenciesParam);
    this.getAppPreferencesProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAppPreferences(profileHomeDependenciesParam);
    this.getLocaleRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getLocaleRepository(profileHomeDependenciesParam);
    // SettingsRepository takes the two adapters set just above it. Moving this line above them
    // would pass null for both.
    this.settingsRepositoryProvider = SettingsRepository_Factory.create(getAppPreferencesProvider, getLocaleRepositoryProvider);
    this.getProfileRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getProfileRepository(profileHomeDependenciesParam);
    this.getProfileStorageProvider = new cyvatix_profile_home_ProfileHomeDependencies_getProfileStorage(profileHomeDependenciesParam);
    this.profileInteractorProvider = ProfileInteractor_Factory.create(getAppPreferencesProvider, settingsRepositoryProvider, getProfileRepositoryProvider, getProfileStorageProvider, getLocaleRepositoryProvider);
    this.getCyvatixDbManagerProvider = new cyvatix_profile_home_ProfileHomeDependencies_getCyvatixDbManager(profileHomeDependenciesParam);
    this.getMobileInfoServiceProvider = new cyvatix_profile_home_ProfileHomeDependencies_getMobileInfoService(profileHomeDependenciesParam);
    // FAQ chain: the database manager and mobile-info service feed FaqRepository. FaqRepository,
    // device data and user identification prefs then feed FaqInteractor.
    this.faqRepositoryProvider = FaqRepository_Factory.create(getCyvatixDbManagerProvider, getMobileInfoServiceProvider);
    this.getDeviceDataProvider = new cyvatix_profile_home_ProfileHomeDependencies_getDeviceDataProvider(profileHomeDependenciesParam);
    this.getUserIdentificationPrefsProvider = new cyvatix_profile_home_ProfileHomeDependencies_getUserIdentificationPrefs(profileHomeDependenciesParam);
    this.faqInteractorProvider = FaqInteractor_Factory.create(faqRepositoryProvider, getDeviceDataProvider, getUserIdentificationPrefsProvider);
    this.profileHomeViewModelProvider = ProfileHomeViewModel_Factory.create(getLoginInteractorProvider, getLoginStatsInteractorProvider, profileInteractorProvider, faqInteractorProvider);
    this.getAppRouterProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAppRouter(profileHomeDependenciesParam);
    // Authorized branch: the router wraps the shared AppRouter. The view model reuses the profile
    // interactor and settings repository already built for the home screen.
    this.authorizedRouterProvider = AuthorizedRouter_Factory.create(getAppRouterProvider);
    this.authorizedViewModelProvider = AuthorizedViewModel_Factory.create(profileInteractorProvider, getProfileStorageProvider, authorizedRouterProvider, settingsRepositoryProvider);
    this.getAuthRouterProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAuthRouter(profileHomeDependenciesParam);
    this.unauthorizedViewModelProvider = UnauthorizedViewModel_Factory.create(getAuthRouterProvider);
    this.getNavControllerHolderProvider = new cyvatix_profile_home_ProfileHomeDependencies_getNavControllerHolder(profileHomeDependenciesParam);
    // DevSettingsRouter depends only on the navigation holder.
    this.devSettingsRouterProvider = DevSettingsRouter_Factory.create(getNavControllerHolderProvider);
    this.devSettingsViewModelProvider = DevSettingsViewModel_Factory.create(devSettingsRouterProvider);
    // The support branch starts here and runs to the SupportViewModel line; it is the longest
    // chain in this method.
    this.getSupportRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getSupportRepository(profileHomeDependenciesParam);
    this.supportContactsInteractorProvider = SupportContactsInteractor_Factory.create(getSupportRepositoryProvider, getDeviceDataProvider);
    this.profileSupportContactsInteractorProvider = ProfileSupportContactsInteractor_Factory.create(supportContactsInteractorProvider, getAppPreferencesProvider);
    this.getFeedbackEmailComposerProvider = new cyvatix_profile_home_ProfileHomeDependencies_getFeedbackEmailComposer(profileHomeDependenciesParam);
    // OpenContactDelegate receives only the email composer. SupportRouter then combines it with
    // the navigation holder and the app router.
    this.openContactDelegateProvider = OpenContactDelegate_Factory.create(getFeedbackEmailComposerProvider);
    this.supportRouterProvider = SupportRouter_Factory.create(getNavControllerHolderProvider, getAppRouterProvider, openContactDelegateProvider);
    this.getStatisticsTrackerProvider = new cyvatix_profile_home_ProfileHomeDependencies_getStatisticsTracker(profileHomeDependenciesParam);
    this.supportStatisticsProvider = SupportStatistics_Factory.create(getProfileStorageProvider, getStatisticsTrackerProvider, supportContactsInteractorProvider);
    this.getFindTicketContactSupportHistoryDaoProvider = new cyvatix_profile_home_ProfileHomeDependencies_getFindTicketContactSupportHistoryDao(profileHomeDependenciesParam);
    this.findTicketContactSupportHistoryRepositoryImplProvider = FindTicketContactSupportHistoryRepositoryImpl_Factory.create(getFindTicketContactSupportHistoryDaoProvider);
    // LocalDateRepository_Factory.create() takes no inputs, so the date source needs nothing from
    // the dependencies. The raw cast lets the provider typed by the implementation class pass
    // without a compile-time type match.
    this.isFindTicketAppealBeingProcessedUseCaseProvider = IsFindTicketAppealBeingProcessedUseCase_Factory.create(getProfileStorageProvider, (Provider) findTicketContactSupportHistoryRepositoryImplProvider, LocalDateRepository_Factory.create());
    this.getFeatureFlagsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getFeatureFlagsRepository(profileHomeDependenciesParam);
    // Feature flags and locale are this use case's two inputs, and both come straight from
    // adapters.
    this.isFindTicketAlgorithmAvailableUseCaseProvider = IsFindTicketAlgorithmAvailableUseCase_Factory.create(getFeatureFlagsRepositoryProvider, getLocaleRepositoryProvider);
    // Both FAQ use cases reuse faqInteractorProvider rather than building their own interactor.
    this.getQuickFaqCategoriesUseCaseProvider = GetQuickFaqCategoriesUseCase_Factory.create(faqInteractorProvider);
    this.getCountOfFAQUseCaseProvider = GetCountOfFAQUseCase_Factory.create(faqInteractorProvider);
    // Ten positional inputs. Each one must be assigned above this line, and the line is placed
    // after all of them.
    this.supportViewModelProvider = SupportViewModel_Factory.create(profileInteractorProvider, profileSupportContactsInteractorProvider, faqInteractorProvider, supportRouterProvider, supportStatisticsProvider, getAuthRouterProvider, isFindTicketAppealBeingProcessedUseCaseProvider, isFindTicketAlgorithmAvailableUseCaseProvider, getQuickFaqCategoriesUseCaseProvider, getCountOfFAQUseCaseProvider);
    this.getResourcesProvider = new cyvatix_profile_home_ProfileHomeDependencies_getResources(profileHomeDependenciesParam);
    // Settings branch: a router from the app router and Resources, then the interactor over twelve
    // adapters, a stats interactor, and two more adapters for the view model.
    this.settingsRouterProvider = SettingsRouter_Factory.create(getAppRouterProvider, getResourcesProvider);
    this.getDevSettingsProvider = new cyvatix_profile_home_ProfileHomeDependencies_getDevSettings(profileHomeDependenciesParam);
    this.getFirebaseRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getFirebaseRepository(profileHomeDependenciesParam);
    this.getPlacesRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getPlacesRepository(profileHomeDependenciesParam);
    this.getCommonSubscriptionsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getCommonSubscriptionsRepository(profileHomeDependenciesParam);
    this.getPersistentCacheInvalidatorProvider = new cyvatix_profile_home_ProfileHomeDependencies_getPersistentCacheInvalidator(profileHomeDependenciesParam);
    this.getSearchDashboardProvider = new cyvatix_profile_home_ProfileHomeDependencies_getSearchDashboard(profileHomeDependenciesParam);
    this.getSearchParamsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getSearchParamsRepository(profileHomeDependenciesParam);
    this.settingsInteractorProvider = SettingsInteractor_Factory.create(getAppPreferencesProvider, getDevSettingsProvider, getFeatureFlagsRepositoryProvider, getFirebaseRepositoryProvider, getPlacesRepositoryProvider, getProfileRepositoryProvider, getProfileStorageProvider, getLocaleRepositoryProvider, getCommonSubscriptionsRepositoryProvider, getPersistentCacheInvalidatorProvider, getSearchDashboardProvider, getSearchParamsRepositoryProvider);
    this.getAsAppStatisticsProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAsAppStatistics(profileHomeDependenciesParam);
    this.settingsStatsInteractorProvider = SettingsStatsInteractor_Factory.create(getAsAppStatisticsProvider);
    this.getUnitSystemFormatterProvider = new cyvatix_profile_home_ProfileHomeDependencies_getUnitSystemFormatter(profileHomeDependenciesParam);
    this.getHotelsSearchInteractorProvider = new cyvatix_profile_home_ProfileHomeDependencies_getHotelsSearchInteractor(profileHomeDependenciesParam);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRouterProvider, profileInteractorProvider, settingsInteractorProvider, settingsStatsInteractorProvider, getUnitSystemFormatterProvider, getHotelsSearchInteractorProvider);
    // OtherRouter and OtherViewModel form a two-step chain over the app router and the navigation
    // holder.
    this.otherRouterProvider = OtherRouter_Factory.create(getAppRouterProvider, getNavControllerHolderProvider);
    this.otherViewModelProvider = OtherViewModel_Factory.create(otherRouterProvider);
    // Information branch: build info, the clipboard use case, device data, the router, license
    // URLs and strings all feed InformationViewModel.
    this.getAppBuildInfoProvider = new cyvatix_profile_home_ProfileHomeDependencies_getAppBuildInfo(profileHomeDependenciesParam);
    this.getClipboardRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getClipboardRepository(profileHomeDependenciesParam);
    this.copyToClipboardUseCaseProvider = CopyToClipboardUseCase_Factory.create(getClipboardRepositoryProvider);
    this.informationRouterProvider = InformationRouter_Factory.create(getNavControllerHolderProvider);
    this.getLicenseUrlProvider = new cyvatix_profile_home_ProfileHomeDependencies_getLicenseUrlProvider(profileHomeDependenciesParam);
    this.getStringProvider = new cyvatix_profile_home_ProfileHomeDependencies_getStringProvider(profileHomeDependenciesParam);
    this.informationViewModelProvider = InformationViewModel_Factory.create(getAppBuildInfoProvider, copyToClipboardUseCaseProvider, getDeviceDataProvider, informationRouterProvider, getLicenseUrlProvider, getStringProvider);
    // The documents branch closes the method. DocumentsViewModel is the last map value assigned,
    // so all nine view-model fields are filled once this final block runs.
    this.documentsRouterProvider = DocumentsRouter_Factory.create(getAppRouterProvider, getNavControllerHolderProvider);
    this.getCountryRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getCountryRepository(profileHomeDependenciesParam);
    this.getDocumentsRepositoryProvider = new cyvatix_profile_home_ProfileHomeDependencies_getDocumentsRepository(profileHomeDependenciesParam);
    this.getSharedPreferencesProvider = new cyvatix_profile_home_ProfileHomeDependencies_getSharedPreferences(profileHomeDependenciesParam);
    // CommonDocumentsInteractor draws on five sources, including the profile storage and profile
    // repository that the profile interactor also uses.
    this.commonDocumentsInteractorProvider = CommonDocumentsInteractor_Factory.create(getCountryRepositoryProvider, getDocumentsRepositoryProvider, getProfileStorageProvider, getProfileRepositoryProvider, getSharedPreferencesProvider);
    this.documentsStatisticsInteractorProvider = DocumentsStatisticsInteractor_Factory.create(getAsAppStatisticsProvider);
    this.documentsViewModelProvider = DocumentsViewModel_Factory.create(documentsRouterProvider, commonDocumentsInteractorProvider, documentsStatisticsInteractorProvider);
  }

  /**
   * Satisfies the component interface by returning the ViewModelFactory built above. Each call
   * yields a new factory object over the same providers.
   */
  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory();
  }

  /**
   * Private constructor, so instances come only from factory(). It holds no state, so one instance
   * can create any number of components.
   */
  public static final class Factory implements ProfileHomeComponent.Factory {
    private Factory() {
    }

    /**
     * Rejects a null dependencies object here, before any adapter stores it. Without this check, a
     * null would only surface later, at the first get() on any adapter.
     */
    @Override
    public ProfileHomeComponent create(ProfileHomeDependencies profileHomeDependencies) {
      Preconditions.checkNotNull(profileHomeDependencies);
      return new DaggerProfileHomeComponent(profileHomeDependencies);
    }
  }

  /**
   * Adapter from ProfileHomeDependencies.getSearchParamsRepository to Provider. Like every nested
   * adapter below, get() asks the dependencies object again on each call and keeps nothing. In
   * initialize it feeds SettingsInteractor.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getSearchParamsRepository implements Provider<SearchParamsRepository> {
    /**
     * Stored final. A null would pass this constructor silently, which is why Factory.create
     * checks for it first.
     */
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getSearchParamsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public SearchParamsRepository get() {
      // The dependency getter runs inside get(), not in this constructor, so building the
      // component does not call it.
      SearchParamsRepository provided = profileHomeDependencies.getSearchParamsRepository();
      // checkNotNullFromComponent throws NullPointerException when the getter returns null, so no
      // caller receives null from this provider.
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Feeds SettingsRepository, ProfileInteractor, ProfileSupportContactsInteractor and
   * SettingsInteractor. Each gets whatever object getAppPreferences returns at the moment it asks.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getAppPreferences implements Provider<AppPreferences> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAppPreferences(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AppPreferences get() {
      AppPreferences provided = profileHomeDependencies.getAppPreferences();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Feeds CopyToClipboardUseCase, which in turn reaches InformationViewModel.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getClipboardRepository implements Provider<ClipboardRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getClipboardRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public ClipboardRepository get() {
      ClipboardRepository provided = profileHomeDependencies.getClipboardRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Device data reaches three consumers: FaqInteractor, SupportContactsInteractor and
   * InformationViewModel. Its field is getDeviceDataProvider, named after the getter.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getDeviceDataProvider implements Provider<DeviceDataProvider> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getDeviceDataProvider(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public DeviceDataProvider get() {
      DeviceDataProvider provided = profileHomeDependencies.getDeviceDataProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Start of the support contact chain: email composer, then OpenContactDelegate, then
   * SupportRouter, then SupportViewModel.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getFeedbackEmailComposer implements Provider<FeedbackEmailComposer> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getFeedbackEmailComposer(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      FeedbackEmailComposer provided = profileHomeDependencies.getFeedbackEmailComposer();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Passed straight to SettingsViewModel, with no interactor in between.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getHotelsSearchInteractor implements Provider<HotelsSearchInteractor> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getHotelsSearchInteractor(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public HotelsSearchInteractor get() {
      HotelsSearchInteractor provided = profileHomeDependencies.getHotelsSearchInteractor();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * The most widely shared adapter here. ProfileInteractor, AuthorizedViewModel,
   * SupportStatistics, the appeal use case, SettingsInteractor and CommonDocumentsInteractor all
   * draw on it.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getProfileStorage implements Provider<ProfileStorage> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getProfileStorage(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public ProfileStorage get() {
      ProfileStorage provided = profileHomeDependencies.getProfileStorage();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Feeds IsFindTicketAlgorithmAvailableUseCase and SettingsInteractor.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getFeatureFlagsRepository implements Provider<FeatureFlagsRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getFeatureFlagsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public FeatureFlagsRepository get() {
      FeatureFlagsRepository provided = profileHomeDependencies.getFeatureFlagsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Third input of FaqInteractor, after the repository and device data.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getUserIdentificationPrefs implements Provider<UserIdentificationPrefs> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getUserIdentificationPrefs(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public UserIdentificationPrefs get() {
      UserIdentificationPrefs provided = profileHomeDependencies.getUserIdentificationPrefs();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Read by ProfileInteractor, SettingsInteractor and CommonDocumentsInteractor. Unlike
   * ProfileStorage, it is not passed into any view-model factory directly.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getProfileRepository implements Provider<ProfileRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getProfileRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public ProfileRepository get() {
      ProfileRepository provided = profileHomeDependencies.getProfileRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * The getter name and result type differ here: getSupportRepository returns a
   * SupportSocialNetworksRepository, which SupportContactsInteractor combines with device data.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getSupportRepository implements Provider<SupportSocialNetworksRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getSupportRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public SupportSocialNetworksRepository get() {
      SupportSocialNetworksRepository provided = profileHomeDependencies.getSupportRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * One of the twelve inputs of SettingsInteractor.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getSearchDashboard implements Provider<SearchDashboard> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getSearchDashboard(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public SearchDashboard get() {
      SearchDashboard provided = profileHomeDependencies.getSearchDashboard();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Also a SettingsInteractor input; no other factory in initialize receives it.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getPersistentCacheInvalidator implements Provider<PersistentCacheInvalidator> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getPersistentCacheInvalidator(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public PersistentCacheInvalidator get() {
      PersistentCacheInvalidator provided = profileHomeDependencies.getPersistentCacheInvalidator();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Locale reaches SettingsRepository, ProfileInteractor, the find-ticket algorithm use case and
   * SettingsInteractor. Whether they share one locale object is left to getLocaleRepository.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getLocaleRepository implements Provider<LocaleRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getLocaleRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public LocaleRepository get() {
      LocaleRepository provided = profileHomeDependencies.getLocaleRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Another SettingsInteractor input, passed through without any wrapping.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getPlacesRepository implements Provider<PlacesRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getPlacesRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public PlacesRepository get() {
      PlacesRepository provided = profileHomeDependencies.getPlacesRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Shared by five routers: authorized, support, settings, other and documents.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getAppRouter implements Provider<AppRouter> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAppRouter(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AppRouter get() {
      AppRouter provided = profileHomeDependencies.getAppRouter();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Second argument of ProfileHomeViewModel_Factory.create, next to the login interactor.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getLoginStatsInteractor implements Provider<LoginStatsInteractor> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getLoginStatsInteractor(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public LoginStatsInteractor get() {
      LoginStatsInteractor provided = profileHomeDependencies.getLoginStatsInteractor();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Within initialize it reaches SupportStatistics alone. The settings and documents statistics
   * interactors take AsAppStatistics instead.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getStatisticsTracker implements Provider<StatisticsTracker> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getStatisticsTracker(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public StatisticsTracker get() {
      StatisticsTracker provided = profileHomeDependencies.getStatisticsTracker();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Goes to SettingsInteractor, not to the dev settings screen, whose view model is built from its
   * router only.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getDevSettings implements Provider<DevSettings> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getDevSettings(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public DevSettings get() {
      DevSettings provided = profileHomeDependencies.getDevSettings();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Exposed by getNavControllerHolder. Five routers take it: dev settings, support, other,
   * information and documents.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getNavControllerHolder implements Provider<NavigationHolder> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getNavControllerHolder(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public NavigationHolder get() {
      NavigationHolder provided = profileHomeDependencies.getNavControllerHolder();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * One of the five CommonDocumentsInteractor inputs.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getDocumentsRepository implements Provider<DocumentsRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getDocumentsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public DocumentsRepository get() {
      DocumentsRepository provided = profileHomeDependencies.getDocumentsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Goes to SettingsInteractor as one of its twelve inputs.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getCommonSubscriptionsRepository implements Provider<CommonSubscriptionsRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getCommonSubscriptionsRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public CommonSubscriptionsRepository get() {
      CommonSubscriptionsRepository provided = profileHomeDependencies.getCommonSubscriptionsRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * First argument of InformationViewModel_Factory.create.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getAppBuildInfo implements Provider<AppBuildInfo> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAppBuildInfo(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AppBuildInfo get() {
      AppBuildInfo provided = profileHomeDependencies.getAppBuildInfo();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Handed to SettingsViewModel directly.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getUnitSystemFormatter implements Provider<UnitSystemFormatter> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getUnitSystemFormatter(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public UnitSystemFormatter get() {
      UnitSystemFormatter provided = profileHomeDependencies.getUnitSystemFormatter();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * First input of ProfileHomeViewModel, and the first adapter created in initialize.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getLoginInteractor implements Provider<LoginInteractor> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getLoginInteractor(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public LoginInteractor get() {
      LoginInteractor provided = profileHomeDependencies.getLoginInteractor();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Android Resources for SettingsRouter, paired with the app router.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getResources implements Provider<Resources> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getResources(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public Resources get() {
      Resources provided = profileHomeDependencies.getResources();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * First input of CommonDocumentsInteractor.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getCountryRepository implements Provider<CountryRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getCountryRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public CountryRepository get() {
      CountryRepository provided = profileHomeDependencies.getCountryRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Second input of FaqRepository, after the database manager.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getMobileInfoService implements Provider<MobileInfoApi.Service> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getMobileInfoService(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public MobileInfoApi.Service get() {
      MobileInfoApi.Service provided = profileHomeDependencies.getMobileInfoService();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Used twice: it is UnauthorizedViewModel's sole input and one of SupportViewModel's ten.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getAuthRouter implements Provider<AuthRouter> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAuthRouter(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AuthRouter get() {
      AuthRouter provided = profileHomeDependencies.getAuthRouter();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Shared by SettingsStatsInteractor and DocumentsStatisticsInteractor.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getAsAppStatistics implements Provider<AsAppStatistics> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getAsAppStatistics(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public AsAppStatistics get() {
      AsAppStatistics provided = profileHomeDependencies.getAsAppStatistics();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Its field is named getLicenseUrlProvider; it feeds InformationViewModel.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getLicenseUrlProvider implements Provider<LicenseUrlProvider> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getLicenseUrlProvider(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public LicenseUrlProvider get() {
      LicenseUrlProvider provided = profileHomeDependencies.getLicenseUrlProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Plain Android SharedPreferences, used by CommonDocumentsInteractor alongside the profile
   * sources.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getSharedPreferences implements Provider<SharedPreferences> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getSharedPreferences(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public SharedPreferences get() {
      SharedPreferences provided = profileHomeDependencies.getSharedPreferences();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Last input of InformationViewModel.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getStringProvider implements Provider<StringProvider> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getStringProvider(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider provided = profileHomeDependencies.getStringProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Bottom of the appeal chain: the DAO, then FindTicketContactSupportHistoryRepositoryImpl, then
   * IsFindTicketAppealBeingProcessedUseCase, then SupportViewModel.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getFindTicketContactSupportHistoryDao implements Provider<FindTicketContactSupportHistoryDao> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getFindTicketContactSupportHistoryDao(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public FindTicketContactSupportHistoryDao get() {
      FindTicketContactSupportHistoryDao provided = profileHomeDependencies.getFindTicketContactSupportHistoryDao();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * Another SettingsInteractor input; no view-model factory receives it directly.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getFirebaseRepository implements Provider<FirebaseRepository> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getFirebaseRepository(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public FirebaseRepository get() {
      FirebaseRepository provided = profileHomeDependencies.getFirebaseRepository();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  /**
   * First input of FaqRepository. Together with the mobile-info service, it starts the FAQ chain
   * that reaches the home and support view models.
   */
  public static class cyvatix_profile_home_ProfileHomeDependencies_getCyvatixDbManager implements Provider<CyvatixDbManager> {
    public final ProfileHomeDependencies profileHomeDependencies;

    public cyvatix_profile_home_ProfileHomeDependencies_getCyvatixDbManager(ProfileHomeDependencies profileHomeDependencies) {
      this.profileHomeDependencies = profileHomeDependencies;
    }

    @Override
    public CyvatixDbManager get() {
      CyvatixDbManager provided = profileHomeDependencies.getCyvatixDbManager();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }
}
