/*
 * Wires together the object graph for the find-ticket feature. The outer factory null-checks the
 * supplied dependencies and creates a fresh module, the constructor hands both to initialize, and
 * initialize builds every provider in dependency order. Values supplied from outside reach the
 * graph through small adapter providers, which call the matching dependencies method on each get
 * and reject null. The navigation holder, the router, several repositories, the Retrofit instances
 * and the network services are cached once per component instance, while use cases and view models
 * are built anew on each request. Five view models are served through a class-keyed map behind
 * ViewModelFactory, and three others through their own factory getters.
 */
package cyvatix.profile.findticket.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cyvatix.common.android.clipboard.domain.ClipboardRepository;
import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase;
import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase_Factory;
import cyvatix.common.database.feature.profile.findticket.FindTicketContactSupportHistoryDao;
import cyvatix.common.database.feature.profile.findticket.FindTicketFinalInstructionDao;
import cyvatix.common.database.feature.profile.findticket.FindTicketSessionEventLogDao;
import cyvatix.common.di.android.viewmodel.ViewModelFactory;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl;
import cyvatix.profile.common.data.FindTicketContactSupportHistoryRepositoryImpl_Factory;
import cyvatix.profile.common.navigation.NavigationHolder;
import cyvatix.profile.common.navigation.NavigationHolder_Factory;
import cyvatix.profile.common.navigation.OpenContactDelegate;
import cyvatix.profile.common.navigation.OpenContactDelegate_Factory;
import cyvatix.profile.findticket.data.datasource.EventLogDescriptionDataSource;
import cyvatix.profile.findticket.data.datasource.EventLogDescriptionDataSource_Factory;
import cyvatix.profile.findticket.data.datasource.EventTagFormatDataSource;
import cyvatix.profile.findticket.data.datasource.EventTagFormatDataSource_Factory;
import cyvatix.profile.findticket.data.repository.BookingsInfoRepositoryImpl;
import cyvatix.profile.findticket.data.repository.BookingsInfoRepositoryImpl_Factory;
import cyvatix.profile.findticket.data.repository.ContactSupportRepositoryImpl;
import cyvatix.profile.findticket.data.repository.ContactSupportRepositoryImpl_Factory;
import cyvatix.profile.findticket.data.repository.EventLogsRepositoryImpl;
import cyvatix.profile.findticket.data.repository.EventLogsRepositoryImpl_Factory;
import cyvatix.profile.findticket.data.repository.FinalInstructionRepositoryImpl;
import cyvatix.profile.findticket.data.repository.FinalInstructionRepositoryImpl_Factory;
import cyvatix.profile.findticket.data.repository.GatesRepositoryImpl;
import cyvatix.profile.findticket.data.repository.GatesRepositoryImpl_Factory;
import cyvatix.profile.findticket.data.service.BookingsInfoService;
import cyvatix.profile.findticket.data.service.PartnersInfoService;
import cyvatix.profile.findticket.data.service.UseDeskService;
import cyvatix.profile.findticket.domain.repository.ContactSupportRepository;
import cyvatix.profile.findticket.domain.repository.EventLogsRepository;
import cyvatix.profile.findticket.domain.repository.FinalInstructionRepository;
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.AssembleInstructionUseCase;
import cyvatix.profile.findticket.domain.usecase.AssembleInstructionUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.CheckSingleBookingUseCase;
import cyvatix.profile.findticket.domain.usecase.CheckSingleBookingUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.ContactSupportUseCase;
import cyvatix.profile.findticket.domain.usecase.ContactSupportUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.CreateFindTicketAppealUseCase;
import cyvatix.profile.findticket.domain.usecase.CreateFindTicketAppealUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.GenerateInstructionUseCase;
import cyvatix.profile.findticket.domain.usecase.GenerateInstructionUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.GetEmailInfoUseCase;
import cyvatix.profile.findticket.domain.usecase.GetEmailInfoUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.GetGateBookingsInfoUseCase;
import cyvatix.profile.findticket.domain.usecase.GetGateBookingsInfoUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.GetGatesInfoUseCase;
import cyvatix.profile.findticket.domain.usecase.GetGatesInfoUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.GetPreviousInstructionUseCase;
import cyvatix.profile.findticket.domain.usecase.GetPreviousInstructionUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.GetSupportRedirectCauseUseCase;
import cyvatix.profile.findticket.domain.usecase.GetSupportRedirectCauseUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.InitFindTicketSessionUseCase;
import cyvatix.profile.findticket.domain.usecase.InitFindTicketSessionUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.RemoveEventLogUseCase;
import cyvatix.profile.findticket.domain.usecase.RemoveEventLogUseCase_Factory;
import cyvatix.profile.findticket.domain.usecase.SetFindTicketSessionUseCase;
import cyvatix.profile.findticket.domain.usecase.SetFindTicketSessionUseCase_Factory;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker_Factory;
import cyvatix.profile.findticket.ui.FindTicketFeatureViewModel;
import cyvatix.profile.findticket.ui.FindTicketFeatureViewModel_Factory;
import cyvatix.profile.findticket.ui.FindTicketRouter;
import cyvatix.profile.findticket.ui.FindTicketRouter_Factory;
import cyvatix.profile.findticket.ui.asksellername.AskSellerNameViewModel;
import cyvatix.profile.findticket.ui.asksellername.AskSellerNameViewModel_Factory;
import cyvatix.profile.findticket.ui.checksuggestedemail.CheckSuggestedEmailViewModel;
import cyvatix.profile.findticket.ui.checksuggestedemail.CheckSuggestedEmailViewModel_Factory;
import cyvatix.profile.findticket.ui.checksuggestedemail.CheckSuggestedEmailViewModel_Factory_Impl;
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerViewModel;
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerViewModel_Factory;
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerViewModel_Factory_Impl;
import cyvatix.profile.findticket.ui.contactsupport.ContactSupportViewModel;
import cyvatix.profile.findticket.ui.contactsupport.ContactSupportViewModel_Factory;
import cyvatix.profile.findticket.ui.emailaccuracy.EmailAccuracyViewModel;
import cyvatix.profile.findticket.ui.emailaccuracy.EmailAccuracyViewModel_Factory;
import cyvatix.profile.findticket.ui.instruction.InstructionViewModel;
import cyvatix.profile.findticket.ui.instruction.InstructionViewModel_Factory;
import cyvatix.profile.findticket.ui.instruction.InstructionViewModel_Factory_Impl;
import cyvatix.profile.findticket.ui.isallchecked.IsAllCheckedViewModel;
import cyvatix.profile.findticket.ui.isallchecked.IsAllCheckedViewModel_Factory;
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository;
import cyvatix.profile.flightsbookinginfo.domain.usecase.GetLastBookingInfoUseCase;
import cyvatix.profile.flightsbookinginfo.domain.usecase.GetLastBookingInfoUseCase_Factory;

import com.calbelor.core.email.composer.FeedbackEmailComposer;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.cyvatix.repositories.date.LocalDateRepository_Factory;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerFindTicketFeatureComponent implements FindTicketFeatureComponent {
  /**
   * Each provider field is assigned once in initialize and then read by later factories and the
   * public getters. The fields are public and not final, but a factory keeps the provider
   * reference it was given at creation, so reassigning a field afterwards does not reach factories
   * already built.
   */
  public Provider<AppRouter> appRouterProvider;

  public Provider<FeedbackEmailComposer> emailComposerProvider;

  public Provider<OpenContactDelegate> openContactDelegateProvider;

  /**
   * Cached through DoubleCheck. The same NavigationHolder goes into the router and the feature
   * view model, and getNavControllerHolder returns it too.
   */
  public Provider<NavigationHolder> navigationHolderProvider;

  /**
   * One router per component, wrapped in DoubleCheck. It is shared by every view model built here.
   */
  public Provider<FindTicketRouter> findTicketRouterProvider;

  public Provider<FindTicketFinalInstructionDao> findTicketFinalInstructionDaoProvider;

  /**
   * Unscoped implementation provider. Consumers receive the caching wrapper below, not this one.
   */
  public Provider<FinalInstructionRepositoryImpl> finalInstructionRepositoryImplProvider;

  /**
   * Caching wrapper over finalInstructionRepositoryImplProvider. Every use case and the statistics
   * tracker receive this wrapper, so they all use one FinalInstructionRepositoryImpl instance.
   */
  public Provider<FinalInstructionRepository> bindFinalInstructionRepositoryProvider;

  public Provider<FindTicketContactSupportHistoryDao> findTicketContactSupportHistoryDaoProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache it. It is passed to both
   * GetPreviousInstructionUseCase and CreateFindTicketAppealUseCase.
   */
  public Provider<FindTicketContactSupportHistoryRepositoryImpl> findTicketContactSupportHistoryRepositoryImplProvider;

  public Provider<ProfileStorage> profileStorageProvider;

  public Provider<GetPreviousInstructionUseCase> getPreviousInstructionUseCaseProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<EventLogDescriptionDataSource> eventLogDescriptionDataSourceProvider;

  public Provider<FindTicketSessionEventLogDao> findTicketSessionEventLogDaoProvider;

  public Provider<EventLogsRepositoryImpl> eventLogsRepositoryImplProvider;

  /**
   * Caching wrapper over eventLogsRepositoryImplProvider. Session, logging, removal, email-info,
   * redirect-cause, appeal, contact-support, single-booking and instruction use cases, plus the
   * statistics tracker, all receive this single repository instance.
   */
  public Provider<EventLogsRepository> bindEventLogsRepositoryProvider;

  public Provider<InitFindTicketSessionUseCase> initFindTicketSessionUseCaseProvider;

  public Provider<SetFindTicketSessionUseCase> setFindTicketSessionUseCaseProvider;

  public Provider<AddLoggingEventUseCase> addLoggingEventUseCaseProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  /**
   * Unscoped, so each view model that asks for the statistics tracker gets its own tracker. All
   * those trackers share the cached event-log and final-instruction repositories.
   */
  public Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  /**
   * Unscoped: each get builds a new view model. The class-keyed map hands out this provider.
   */
  public Provider<FindTicketFeatureViewModel> findTicketFeatureViewModelProvider;

  public Provider<FlightsBookingInfoRepository> flightsBookingInfoRepositoryProvider;

  public Provider<GetLastBookingInfoUseCase> getLastBookingInfoUseCaseProvider;

  public Provider<RemoveEventLogUseCase> removeEventLogUseCaseProvider;

  public Provider<IsAllCheckedViewModel> isAllCheckedViewModelProvider;

  public Provider<EmailAccuracyViewModel> emailAccuracyViewModelProvider;

  public Provider<AskSellerNameViewModel> askSellerNameViewModelProvider;

  public Provider<GetEmailInfoUseCase> getEmailInfoUseCaseProvider;

  public Provider<GetSupportRedirectCauseUseCase> getSupportRedirectCauseUseCaseProvider;

  public Provider<CreateFindTicketAppealUseCase> createFindTicketAppealUseCaseProvider;

  public Provider<Application> applicationProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<EventTagFormatDataSource> eventTagFormatDataSourceProvider;

  /**
   * First client from the dependencies. It backs both the UseDesk and the partners-info Retrofit
   * instances.
   */
  public Provider<OkHttpClient> defaultOkHttpClientProvider;

  /**
   * Built once from the module with the default client. The UseDesk service below is created from
   * this cached Retrofit.
   */
  public Provider<Retrofit> provideUseDeskRetrofitProvider;

  public Provider<UseDeskService> provideUseDeskServiceProvider;

  public Provider<ContactSupportRepositoryImpl> contactSupportRepositoryImplProvider;

  public Provider<ContactSupportRepository> bindContactSupportRepositoryProvider;

  public Provider<ContactSupportUseCase> contactSupportUseCaseProvider;

  public Provider<ContactSupportViewModel> contactSupportViewModelProvider;

  /**
   * Stored as the concrete factory type because it is read only once, when the Impl wrapper on the
   * next field is created.
   */
  public CheckSuggestedEmailViewModel_Factory checkSuggestedEmailViewModelProvider;

  /**
   * Supplies CheckSuggestedEmailViewModel.Factory to its getter. This view model is not in the
   * class-keyed map.
   */
  public Provider<CheckSuggestedEmailViewModel.Factory> factoryProvider;

  /**
   * Second client from the dependencies. It backs only the bookings-info Retrofit.
   */
  public Provider<OkHttpClient> authOkHttpClientProvider;

  public Provider<Retrofit> provideBookingsInfoRetrofitProvider;

  public Provider<BookingsInfoService> provideBookingsInfoServiceProvider;

  public Provider<BookingsInfoRepositoryImpl> bookingsInfoRepositoryImplProvider;

  /**
   * Separate cached Retrofit for partners info, built from the default client rather than the one
   * used for bookings info.
   */
  public Provider<Retrofit> providePartnersInfoRetrofitProvider;

  public Provider<PartnersInfoService> providePartnersInfoServiceProvider;

  /**
   * Cached, so GetGatesInfoUseCase, GenerateInstructionUseCase and AssembleInstructionUseCase
   * share one gates repository.
   */
  public Provider<GatesRepositoryImpl> gatesRepositoryImplProvider;

  public Provider<GetGatesInfoUseCase> getGatesInfoUseCaseProvider;

  public Provider<GetGateBookingsInfoUseCase> getGateBookingsInfoUseCaseProvider;

  public Provider<CheckSingleBookingUseCase> checkSingleBookingUseCaseProvider;

  public Provider<GenerateInstructionUseCase> generateInstructionUseCaseProvider;

  /**
   * Concrete factory that is read only when wrapping it into factoryProvider2.
   */
  public ChooseSellerViewModel_Factory chooseSellerViewModelProvider;

  /**
   * Supplies ChooseSellerViewModel.Factory to getChooseSellerViewModelFactory.
   */
  public Provider<ChooseSellerViewModel.Factory> factoryProvider2;

  public Provider<AssembleInstructionUseCase> assembleInstructionUseCaseProvider;

  public Provider<ClipboardRepository> clipboardRepositoryProvider;

  public Provider<CopyToClipboardUseCase> copyToClipboardUseCaseProvider;

  /**
   * Concrete factory that is read only when wrapping it into factoryProvider3.
   */
  public InstructionViewModel_Factory instructionViewModelProvider;

  /**
   * Supplies InstructionViewModel.Factory to getInstructionViewModelFactory.
   */
  public Provider<InstructionViewModel.Factory> factoryProvider3;

  /**
   * Private, so instances come only from Factory.create, which has already null-checked the
   * dependencies. All wiring happens in initialize.
   */
  private DaggerFindTicketFeatureComponent(FindTicketFeatureModule findTicketFeatureModuleParam,
      FindTicketFeatureDependencies findTicketFeatureDependenciesParam) {

    initialize(findTicketFeatureModuleParam, findTicketFeatureDependenciesParam);

  }

  /**
   * Entry point for callers. Each create call on the returned Factory yields an independent
   * component with its own cached instances.
   */
  public static FindTicketFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a fresh map on every call, keyed by view-model class and holding the five unscoped
   * view-model providers. The raw Provider casts let the typed providers sit under
   * Provider<ViewModel>.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The expected size of 5 matches the five put calls. CheckSuggestedEmail, ChooseSeller and
    // Instruction view models are left out and reached through their own factory getters instead.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(FindTicketFeatureViewModel.class, (Provider) findTicketFeatureViewModelProvider).put(IsAllCheckedViewModel.class, (Provider) isAllCheckedViewModelProvider).put(EmailAccuracyViewModel.class, (Provider) emailAccuracyViewModelProvider).put(AskSellerNameViewModel.class, (Provider) askSellerNameViewModelProvider).put(ContactSupportViewModel.class, (Provider) contactSupportViewModelProvider).build();
  }

  /**
   * Wraps a new map in a new ViewModelFactory each time. The providers inside are the same fields,
   * so cached objects stay shared across every factory returned.
   */
  public final ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Fills every provider field so that each one is assigned before any factory that takes it is
   * created. A factory keeps the reference it was handed, so moving a line above the line that
   * assigns its input would pass null into that factory. Called from the constructor.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FindTicketFeatureModule findTicketFeatureModuleParam,
      final FindTicketFeatureDependencies findTicketFeatureDependenciesParam) {
    // DoubleCheck stores the first NavigationHolder built, and later get calls return that same
    // object.
    this.navigationHolderProvider = DoubleCheck.provider(NavigationHolder_Factory.create());
    this.appRouterProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_appRouter(findTicketFeatureDependenciesParam);
    this.emailComposerProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_emailComposer(findTicketFeatureDependenciesParam);
    // Not cached: each get builds a new delegate over the email-composer adapter.
    this.openContactDelegateProvider = OpenContactDelegate_Factory.create(emailComposerProvider);
    // Needs the navigation holder, app router and contact delegate, all assigned on the lines
    // above.
    this.findTicketRouterProvider = DoubleCheck.provider(FindTicketRouter_Factory.create(navigationHolderProvider, appRouterProvider, openContactDelegateProvider));
    this.findTicketFinalInstructionDaoProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketFinalInstructionDao(findTicketFeatureDependenciesParam);
    this.finalInstructionRepositoryImplProvider = FinalInstructionRepositoryImpl_Factory.create(findTicketFinalInstructionDaoProvider);
    // The raw cast lets the implementation provider stand in for the interface-typed field.
    // DoubleCheck then holds the first instance for the component's lifetime.
    this.bindFinalInstructionRepositoryProvider = DoubleCheck.provider((Provider) finalInstructionRepositoryImplProvider);
    this.findTicketContactSupportHistoryDaoProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketContactSupportHistoryDao(findTicketFeatureDependenciesParam);
    this.findTicketContactSupportHistoryRepositoryImplProvider = FindTicketContactSupportHistoryRepositoryImpl_Factory.create(findTicketContactSupportHistoryDaoProvider);
    this.profileStorageProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_profileStorage(findTicketFeatureDependenciesParam);
    // LocalDateRepository_Factory.create() is called again at each use site in this method. No
    // DoubleCheck wrapper is applied to it here.
    this.getPreviousInstructionUseCaseProvider = GetPreviousInstructionUseCase_Factory.create(profileStorageProvider, bindFinalInstructionRepositoryProvider, LocalDateRepository_Factory.create(), (Provider) findTicketContactSupportHistoryRepositoryImplProvider);
    this.findTicketSessionEventLogDaoProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketSessionEventLogDao(findTicketFeatureDependenciesParam);
    this.stringProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_stringProvider(findTicketFeatureDependenciesParam);
    this.appBuildInfoProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_appBuildInfo(findTicketFeatureDependenciesParam);
    // Captures stringProvider and appBuildInfoProvider, so both must be set before this line.
    this.eventLogDescriptionDataSourceProvider = EventLogDescriptionDataSource_Factory.create(stringProvider, appBuildInfoProvider);
    this.eventLogsRepositoryImplProvider = EventLogsRepositoryImpl_Factory.create(findTicketSessionEventLogDaoProvider, eventLogDescriptionDataSourceProvider);
    // Same caching pattern as the final-instruction repository. Every later use case that takes
    // event logs must come after this assignment.
    this.bindEventLogsRepositoryProvider = DoubleCheck.provider((Provider) eventLogsRepositoryImplProvider);
    // Session start and logging use cases are unscoped, yet each one sees the shared event-log
    // repository.
    this.initFindTicketSessionUseCaseProvider = InitFindTicketSessionUseCase_Factory.create(LocalDateRepository_Factory.create(), bindEventLogsRepositoryProvider);
    this.setFindTicketSessionUseCaseProvider = SetFindTicketSessionUseCase_Factory.create(bindEventLogsRepositoryProvider);
    this.addLoggingEventUseCaseProvider = AddLoggingEventUseCase_Factory.create(bindEventLogsRepositoryProvider, LocalDateRepository_Factory.create(), profileStorageProvider);
    this.statisticsTrackerProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_statisticsTracker(findTicketFeatureDependenciesParam);
    // The statistics tracker reads from both cached repositories, so it must follow their
    // assignments.
    this.findTicketStatisticsTrackerProvider = FindTicketStatisticsTracker_Factory.create(statisticsTrackerProvider, profileStorageProvider, bindEventLogsRepositoryProvider, bindFinalInstructionRepositoryProvider);
    // Combines the cached holder and router with the previous-instruction, session and logging use
    // cases and the tracker.
    this.findTicketFeatureViewModelProvider = FindTicketFeatureViewModel_Factory.create(navigationHolderProvider, findTicketRouterProvider, getPreviousInstructionUseCaseProvider, initFindTicketSessionUseCaseProvider, setFindTicketSessionUseCaseProvider, addLoggingEventUseCaseProvider, findTicketStatisticsTrackerProvider);
    this.flightsBookingInfoRepositoryProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_flightsBookingInfoRepository(findTicketFeatureDependenciesParam);
    // Wraps the flights booking repository taken from the dependencies. Only IsAllCheckedViewModel
    // uses it in this file.
    this.getLastBookingInfoUseCaseProvider = GetLastBookingInfoUseCase_Factory.create(flightsBookingInfoRepositoryProvider);
    this.removeEventLogUseCaseProvider = RemoveEventLogUseCase_Factory.create(bindEventLogsRepositoryProvider);
    // IsAllChecked, EmailAccuracy and AskSellerName view models share the router and the logging
    // use case. Only the first two also take the removal use case.
    this.isAllCheckedViewModelProvider = IsAllCheckedViewModel_Factory.create(getLastBookingInfoUseCaseProvider, findTicketRouterProvider, addLoggingEventUseCaseProvider, removeEventLogUseCaseProvider, findTicketStatisticsTrackerProvider);
    this.emailAccuracyViewModelProvider = EmailAccuracyViewModel_Factory.create(findTicketRouterProvider, addLoggingEventUseCaseProvider, removeEventLogUseCaseProvider, findTicketStatisticsTrackerProvider);
    this.askSellerNameViewModelProvider = AskSellerNameViewModel_Factory.create(findTicketRouterProvider, addLoggingEventUseCaseProvider, appBuildInfoProvider, findTicketStatisticsTrackerProvider);
    this.getEmailInfoUseCaseProvider = GetEmailInfoUseCase_Factory.create(bindEventLogsRepositoryProvider);
    this.getSupportRedirectCauseUseCaseProvider = GetSupportRedirectCauseUseCase_Factory.create(bindEventLogsRepositoryProvider);
    // The appeal use case gets the uncached history repository through a raw cast, plus the shared
    // event-log repository.
    this.createFindTicketAppealUseCaseProvider = CreateFindTicketAppealUseCase_Factory.create(profileStorageProvider, (Provider) findTicketContactSupportHistoryRepositoryImplProvider, LocalDateRepository_Factory.create(), bindEventLogsRepositoryProvider);
    this.applicationProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_application(findTicketFeatureDependenciesParam);
    this.deviceDataProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_deviceDataProvider(findTicketFeatureDependenciesParam);
    this.eventTagFormatDataSourceProvider = EventTagFormatDataSource_Factory.create(stringProvider);
    this.defaultOkHttpClientProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_defaultOkHttpClient(findTicketFeatureDependenciesParam);
    // Module instance methods build this Retrofit from the default client. DoubleCheck keeps one
    // Retrofit, and on the next line one UseDeskService, per component.
    this.provideUseDeskRetrofitProvider = DoubleCheck.provider(FindTicketFeatureModule_ProvideUseDeskRetrofitFactory.create(findTicketFeatureModuleParam, defaultOkHttpClientProvider));
    this.provideUseDeskServiceProvider = DoubleCheck.provider(FindTicketFeatureModule_ProvideUseDeskServiceFactory.create(findTicketFeatureModuleParam, provideUseDeskRetrofitProvider));
    // Combines the application, build info, device data, tag formatting and the cached UseDesk
    // service.
    this.contactSupportRepositoryImplProvider = ContactSupportRepositoryImpl_Factory.create(applicationProvider, appBuildInfoProvider, deviceDataProvider, eventTagFormatDataSourceProvider, provideUseDeskServiceProvider);
    // Cached, so every ContactSupportUseCase built shares one contact-support repository.
    this.bindContactSupportRepositoryProvider = DoubleCheck.provider((Provider) contactSupportRepositoryImplProvider);
    this.contactSupportUseCaseProvider = ContactSupportUseCase_Factory.create(bindEventLogsRepositoryProvider, bindContactSupportRepositoryProvider);
    // The largest view model here. It pulls email info, redirect cause, appeal creation, logging,
    // contact support and statistics.
    this.contactSupportViewModelProvider = ContactSupportViewModel_Factory.create(findTicketRouterProvider, getEmailInfoUseCaseProvider, getSupportRedirectCauseUseCaseProvider, createFindTicketAppealUseCaseProvider, addLoggingEventUseCaseProvider, contactSupportUseCaseProvider, findTicketStatisticsTrackerProvider);
    // Turned on the next line into the Factory type that getCheckSuggestedEmailViewModelFactory
    // returns.
    this.checkSuggestedEmailViewModelProvider = CheckSuggestedEmailViewModel_Factory.create(findTicketRouterProvider, addLoggingEventUseCaseProvider, removeEventLogUseCaseProvider, findTicketStatisticsTrackerProvider);
    this.factoryProvider = CheckSuggestedEmailViewModel_Factory_Impl.create(checkSuggestedEmailViewModelProvider);
    this.authOkHttpClientProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_authOkHttpClient(findTicketFeatureDependenciesParam);
    // Uses authOkHttpClientProvider rather than the default client that UseDesk and partners info
    // use.
    this.provideBookingsInfoRetrofitProvider = DoubleCheck.provider(FindTicketFeatureModule_ProvideBookingsInfoRetrofitFactory.create(findTicketFeatureModuleParam, authOkHttpClientProvider));
    this.provideBookingsInfoServiceProvider = DoubleCheck.provider(FindTicketFeatureModule_ProvideBookingsInfoServiceFactory.create(findTicketFeatureModuleParam, provideBookingsInfoRetrofitProvider));
    // Not wrapped in DoubleCheck, unlike the gates repository below, so this component keeps no
    // single bookings-info repository.
    this.bookingsInfoRepositoryImplProvider = BookingsInfoRepositoryImpl_Factory.create(provideBookingsInfoServiceProvider, deviceDataProvider);
    this.providePartnersInfoRetrofitProvider = DoubleCheck.provider(FindTicketFeatureModule_ProvidePartnersInfoRetrofitFactory.create(findTicketFeatureModuleParam, defaultOkHttpClientProvider));
    this.providePartnersInfoServiceProvider = DoubleCheck.provider(FindTicketFeatureModule_ProvidePartnersInfoServiceFactory.create(findTicketFeatureModuleParam, providePartnersInfoRetrofitProvider));
    // Built over the cached partners-info service and itself cached.
    this.gatesRepositoryImplProvider = DoubleCheck.provider(GatesRepositoryImpl_Factory.create(providePartnersInfoServiceProvider));
    this.getGatesInfoUseCaseProvider = GetGatesInfoUseCase_Factory.create(gatesRepositoryImplProvider);
    this.getGateBookingsInfoUseCaseProvider = GetGateBookingsInfoUseCase_Factory.create(bookingsInfoRepositoryImplProvider);
    this.checkSingleBookingUseCaseProvider = CheckSingleBookingUseCase_Factory.create(LocalDateRepository_Factory.create(), bindEventLogsRepositoryProvider, profileStorageProvider);
    // The raw cast adapts the gates provider's type. checkSingleBookingUseCaseProvider must
    // already be assigned, as it is on the line above.
    this.generateInstructionUseCaseProvider = GenerateInstructionUseCase_Factory.create((Provider) gatesRepositoryImplProvider, LocalDateRepository_Factory.create(), profileStorageProvider, bindEventLogsRepositoryProvider, bindFinalInstructionRepositoryProvider, checkSingleBookingUseCaseProvider);
    // ChooseSeller takes gates info, gate bookings and instruction generation. It is exposed only
    // through factoryProvider2.
    this.chooseSellerViewModelProvider = ChooseSellerViewModel_Factory.create(getGatesInfoUseCaseProvider, findTicketRouterProvider, addLoggingEventUseCaseProvider, getGateBookingsInfoUseCaseProvider, generateInstructionUseCaseProvider, findTicketStatisticsTrackerProvider);
    this.factoryProvider2 = ChooseSellerViewModel_Factory_Impl.create(chooseSellerViewModelProvider);
    // Reads the same cached final-instruction and gates repositories as
    // GenerateInstructionUseCase.
    this.assembleInstructionUseCaseProvider = AssembleInstructionUseCase_Factory.create(bindFinalInstructionRepositoryProvider, (Provider) gatesRepositoryImplProvider);
    this.clipboardRepositoryProvider = new cyvatix_profile_findticket_di_FindTicketFeatureDependencies_clipboardRepository(findTicketFeatureDependenciesParam);
    this.copyToClipboardUseCaseProvider = CopyToClipboardUseCase_Factory.create(clipboardRepositoryProvider);
    // Reuses initFindTicketSessionUseCaseProvider, the same provider the feature view model is
    // given.
    this.instructionViewModelProvider = InstructionViewModel_Factory.create(findTicketRouterProvider, assembleInstructionUseCaseProvider, initFindTicketSessionUseCaseProvider, copyToClipboardUseCaseProvider, findTicketStatisticsTrackerProvider, addLoggingEventUseCaseProvider);
    this.factoryProvider3 = InstructionViewModel_Factory_Impl.create(instructionViewModelProvider);
  }

  @Override
  public NavigationHolder getNavControllerHolder() {
    // Returns the cached holder, the same object held by the router.
    return navigationHolderProvider.get();
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    // A new ViewModelFactory per call, over a freshly built map.
    return viewModelFactory();
  }

  @Override
  public CheckSuggestedEmailViewModel.Factory getCheckSuggestedEmailViewModelFactory() {
    // Returns the wrapper created in initialize.
    return factoryProvider.get();
  }

  @Override
  public ChooseSellerViewModel.Factory getChooseSellerViewModelFactory() {
    // Returns the ChooseSeller wrapper created in initialize.
    return factoryProvider2.get();
  }

  @Override
  public InstructionViewModel.Factory getInstructionViewModelFactory() {
    // Returns the Instruction wrapper created in initialize.
    return factoryProvider3.get();
  }

  /**
   * Holds no state. Its private constructor means it is obtained only through factory().
   */
  public static final class Factory implements FindTicketFeatureComponent.Factory {
    private Factory() {
    }

    @Override
    public FindTicketFeatureComponent create(FindTicketFeatureDependencies dependencies) {
      // Fails fast with NullPointerException on null dependencies, before any provider is built.
      Preconditions.checkNotNull(dependencies);
      // Each component gets its own module instance together with its own set of cached providers.
      return new DaggerFindTicketFeatureComponent(new FindTicketFeatureModule(), dependencies);
    }
  }

  /**
   * Forwards to appRouter on every get with no caching of its own. The cached router asks for it
   * when first built.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_appRouter implements Provider<AppRouter> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_appRouter(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      // Called each time get runs. Whether the same object comes back depends on the dependencies
      // implementation.
      AppRouter p = findTicketFeatureDependencies.appRouter();
      // Throws NullPointerException if the dependencies return null, so a missing value shows up
      // at the first get instead of inside a consumer.
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards emailComposer. Each new OpenContactDelegate triggers another call.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_emailComposer implements Provider<FeedbackEmailComposer> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_emailComposer(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public FeedbackEmailComposer get() {
      FeedbackEmailComposer p = findTicketFeatureDependencies.emailComposer();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards profileStorage, which the previous-instruction, logging, appeal, single-booking and
   * instruction use cases and the statistics tracker all request.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_profileStorage implements Provider<ProfileStorage> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_profileStorage(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public ProfileStorage get() {
      ProfileStorage p = findTicketFeatureDependencies.profileStorage();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards the final-instruction dao. The cached repository calls it when first built.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketFinalInstructionDao implements Provider<FindTicketFinalInstructionDao> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketFinalInstructionDao(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public FindTicketFinalInstructionDao get() {
      FindTicketFinalInstructionDao p = findTicketFeatureDependencies.findTicketFinalInstructionDao();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards the contact-support history dao. Since the history repository is uncached, each new
   * repository calls it again.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketContactSupportHistoryDao implements Provider<FindTicketContactSupportHistoryDao> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketContactSupportHistoryDao(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public FindTicketContactSupportHistoryDao get() {
      FindTicketContactSupportHistoryDao p = findTicketFeatureDependencies.findTicketContactSupportHistoryDao();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards the session event-log dao for the cached event-log repository.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketSessionEventLogDao implements Provider<FindTicketSessionEventLogDao> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_findTicketSessionEventLogDao(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public FindTicketSessionEventLogDao get() {
      FindTicketSessionEventLogDao p = findTicketFeatureDependencies.findTicketSessionEventLogDao();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards stringProvider to the description and tag-format data sources.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_stringProvider implements Provider<StringProvider> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_stringProvider(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      StringProvider p = findTicketFeatureDependencies.stringProvider();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards appBuildInfo to the description source, AskSellerNameViewModel and the
   * contact-support repository.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_appBuildInfo implements Provider<AppBuildInfo> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_appBuildInfo(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public AppBuildInfo get() {
      AppBuildInfo p = findTicketFeatureDependencies.appBuildInfo();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards the shared statisticsTracker that FindTicketStatisticsTracker wraps.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_statisticsTracker implements Provider<StatisticsTracker> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_statisticsTracker(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      StatisticsTracker p = findTicketFeatureDependencies.statisticsTracker();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards the flights booking repository for GetLastBookingInfoUseCase.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_flightsBookingInfoRepository implements Provider<FlightsBookingInfoRepository> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_flightsBookingInfoRepository(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public FlightsBookingInfoRepository get() {
      FlightsBookingInfoRepository p = findTicketFeatureDependencies.flightsBookingInfoRepository();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards the Application object for the contact-support repository.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_application implements Provider<Application> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_application(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public Application get() {
      Application p = findTicketFeatureDependencies.application();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards deviceDataProvider to the contact-support and bookings-info repositories.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_deviceDataProvider(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public DeviceDataProvider get() {
      DeviceDataProvider p = findTicketFeatureDependencies.deviceDataProvider();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards defaultOkHttpClient. The UseDesk and partners-info Retrofit instances each call it
   * once, since both are cached.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_defaultOkHttpClient implements Provider<OkHttpClient> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_defaultOkHttpClient(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient p = findTicketFeatureDependencies.defaultOkHttpClient();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards authOkHttpClient, which only the bookings-info Retrofit uses.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_authOkHttpClient implements Provider<OkHttpClient> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_authOkHttpClient(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient p = findTicketFeatureDependencies.authOkHttpClient();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }

  /**
   * Forwards clipboardRepository to CopyToClipboardUseCase, which InstructionViewModel uses.
   */
  public static class cyvatix_profile_findticket_di_FindTicketFeatureDependencies_clipboardRepository implements Provider<ClipboardRepository> {
    public final FindTicketFeatureDependencies findTicketFeatureDependencies;

    public cyvatix_profile_findticket_di_FindTicketFeatureDependencies_clipboardRepository(FindTicketFeatureDependencies findTicketFeatureDependencies) {
      this.findTicketFeatureDependencies = findTicketFeatureDependencies;
    }

    @Override
    public ClipboardRepository get() {
      ClipboardRepository p = findTicketFeatureDependencies.clipboardRepository();
      Preconditions.checkNotNullFromComponent(p);
      return p;
    }
  }
}
