/*
 * Builds the assisted-booking feature's object graph on top of an AppComponent. Most getters
 * forward to the application-wide component and null-check what comes back. A few feature objects
 * are built here and kept for the life of this component. Factory.create checks both arguments and
 * calls the constructor, which stores them and runs initialize once to build the provider chain.
 * Memoized providers make every getter and the activity injection that asks for one of those
 * objects share a single instance, while BuyReviewInteractor, its two repositories and the
 * Smartlook use case are built anew on each call.
 */
package cyvatix.flights.booking.assisted.di;

import android.app.Application;
import android.content.SharedPreferences;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;
import cyvatix.flights.booking.assisted.AssistedBookingActivity;
import cyvatix.flights.booking.assisted.AssistedBookingActivity_MembersInjector;
import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository_Factory;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository_Factory;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository_Factory;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository_Factory;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.assisted.usecase.GetSmartlookRecordingAllowedUseCase;
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase;
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.regula.RegulaService;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.documents.DocumentsRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.review.BuyReviewRepository;
import ru.cyvatix.repositories.review.CalendarRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAssistedBookingComponent implements AssistedBookingComponent {
  // Parent graph for almost every dependency; it is read again on each forwarding call rather than
  // cached.
  public final AppComponent appComponent;

  // Kept so getAssistedBookingInitParams can return it directly; the same object is also wrapped
  // by assistedBookingInitParamsProvider.
  public final AssistedBookingInitParams assistedBookingInitParams;

  // Non-memoized: each get() asks appComponent again. It is only read by the PhotoCameraController
  // factory, and the DoubleCheck around that factory means appBuildInfo() is fetched once per
  // component.
  public Provider<AppBuildInfo> appBuildInfoProvider;

  // Memoized per component, so getCamera() and the PhotoCameraController injected into the
  // activity are the same object.
  public Provider<PhotoCameraController> photoCameraControllerProvider;

  public Provider<AssistedBookingApi> assistedBookingApiProvider;

  // Memoized. Built from assistedBookingApiProvider by the module factory on the first get(), and
  // reused on every later call.
  public Provider<AssistedBookingRepository> provideAssistedBookingRepositoryProvider;

  public Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public Provider<AssistedBookingInitDataRepository> assistedBookingInitDataRepositoryProvider;

  public Provider<InsurancesRepository> insurancesRepositoryProvider;

  // Holds the constructor argument without copying it. It exists only to feed the statistics
  // factory.
  public Provider<AssistedBookingInitParams> assistedBookingInitParamsProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  // Memoized statistics object built from the init params and the app-wide StatisticsTracker. The
  // activity and getAssistedBookingStatistics share it.
  public Provider<AssistedBookingStatistics> provideAssistedBookingStatisticsProvider;

  // Private so the only way in is Factory.create, which has already rejected null arguments. The
  // fields must be assigned before initialize runs, because getters and injection read them later.
  private DaggerAssistedBookingComponent(AppComponent appComponentParam,
      AssistedBookingInitParams assistedBookingInitParamsParam) {
    this.appComponent = appComponentParam;
    this.assistedBookingInitParams = assistedBookingInitParamsParam;
    initialize(appComponentParam, assistedBookingInitParamsParam);

  }

  // Each call returns a new Factory. Each Factory.create call builds a separate component whose
  // memoized objects are not shared with other components.
  public static AssistedBookingComponent.Factory factory() {
    return new Factory();
  }

  // Runs once, from the constructor. Order matters: each factory captures the provider references
  // passed to it at creation, so a provider must be assigned before any factory that takes it. If
  // the lines were reordered, a factory would capture null and fail on its first get().
  @SuppressWarnings("UnnecessaryLocalVariable")
  public final void initialize(final AppComponent appComponentParam,
      final AssistedBookingInitParams assistedBookingInitParamsParam) {
    this.appBuildInfoProvider = new ru_cyvatix_di_AppComponent_appBuildInfo(appComponentParam);
    // DoubleCheck.provider wraps the factory so that the first get() creates the controller. Later
    // get() calls return that cached instance, with locking so concurrent first calls still yield
    // one object.
    this.photoCameraControllerProvider = DoubleCheck.provider(PhotoCameraController_Factory.create(appBuildInfoProvider));
    this.assistedBookingApiProvider = new ru_cyvatix_di_AppComponent_assistedBookingApi(appComponentParam);
    // Depends on assistedBookingApiProvider, assigned on the line above.
    this.provideAssistedBookingRepositoryProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedBookingRepositoryFactory.create(assistedBookingApiProvider));
    // These five repositories take no constructor dependencies. Memoizing them is what lets the
    // activity and every getter see the same repository state for the life of this component.
    this.additionalBaggageRepositoryProvider = DoubleCheck.provider(AdditionalBaggageRepository_Factory.create());
    this.additionalServicesRepositoryProvider = DoubleCheck.provider(AdditionalServicesRepository_Factory.create());
    this.bookingParamsRepositoryProvider = DoubleCheck.provider(BookingParamsRepository_Factory.create());
    this.assistedBookingInitDataRepositoryProvider = DoubleCheck.provider(AssistedBookingInitDataRepository_Factory.create());
    this.insurancesRepositoryProvider = DoubleCheck.provider(InsurancesRepository_Factory.create());
    // Wraps the already-checked init params as a Provider, so the statistics factory can take them
    // alongside other providers.
    this.assistedBookingInitParamsProvider = InstanceFactory.create(assistedBookingInitParamsParam);
    this.statisticsTrackerProvider = new ru_cyvatix_di_AppComponent_statisticsTracker(appComponentParam);
    // Must come after both providers it consumes. The tracker is fetched from appComponent only
    // when the statistics object is first created.
    this.provideAssistedBookingStatisticsProvider = DoubleCheck.provider(AssistedBookingModule_ProvideAssistedBookingStatisticsFactory.create(assistedBookingInitParamsProvider, statisticsTrackerProvider));
  }

  @Override
  public Application getApplication() {
    // checkNotNullFromComponent throws NullPointerException if the parent component returns null,
    // so a missing binding fails here, not later in a caller. The same applies to every forwarding
    // getter below.
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public PhotoCameraController getCamera() {
    // Returns the memoized controller; repeated calls give the same instance.
    return photoCameraControllerProvider.get();
  }

  @Override
  public CountryRepository getCountryRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.countryRepository());
  }

  @Override
  public DocumentsRepository getDocumentsRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.documentsRepository());
  }

  @Override
  public LocaleRepository getLocaleRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.localeRepository());
  }

  @Override
  public SharedPreferences getPreferences() {
    return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
  }

  @Override
  public RegulaService getRegulaService() {
    return Preconditions.checkNotNullFromComponent(appComponent.regulaService());
  }

  @Override
  public StringProvider getStringsProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
  }

  @Override
  public AuthRouter getAuthRouter() {
    return Preconditions.checkNotNullFromComponent(appComponent.authRouter());
  }

  @Override
  public ProfileStorage getProfileStorage() {
    return Preconditions.checkNotNullFromComponent(appComponent.profileStorage());
  }

  @Override
  public ProfileRepository getProfileRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.profileRepository());
  }

  @Override
  public SettingsRepository getSettingsRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.settingsRepository());
  }

  // Same memoized repository on every call, created lazily on the first one.
  @Override
  public AssistedBookingRepository getAssistedBookingRepository() {
    return provideAssistedBookingRepositoryProvider.get();
  }

  @Override
  public DevSettings getDevSettings() {
    return Preconditions.checkNotNullFromComponent(appComponent.devSettings());
  }

  @Override
  public CheckNewPaymentSuccessEnabledUseCase getCheckNewPaymentSuccessEnabledUseCase() {
    return Preconditions.checkNotNullFromComponent(appComponent.checkNewPaymentSuccessEnabledUseCase());
  }

  @Override
  public PaymentSuccessNavigator getPaymentSuccessNavigator() {
    // Forwards to appComponent.PaymentSuccessRouter(), whose result is returned as a
    // PaymentSuccessNavigator.
    return Preconditions.checkNotNullFromComponent(appComponent.PaymentSuccessRouter());
  }

  @Override
  public DeviceDataProvider getDeviceDataProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider());
  }

  @Override
  public FlightsBookingInfoRepository getFlightsBookingInfoRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.flightsBookingInfoRepository());
  }

  @Override
  public BusProvider getBusProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.eventBus());
  }

  // Builds a new BuyReviewInteractor on every call. Its BuyReviewRepository and CalendarRepository
  // are also new each time, while every other argument comes from appComponent and is null-checked
  // before the constructor runs.
  @Override
  public BuyReviewInteractor getBuyReviewInteractor() {
    return new BuyReviewInteractor(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), Preconditions.checkNotNullFromComponent(appComponent.blockingPlacesRepository()), Preconditions.checkNotNullFromComponent(appComponent.bookingsRepository()), buyReviewRepository(), calendarRepository(), Preconditions.checkNotNullFromComponent(appComponent.deviceDataProvider()), Preconditions.checkNotNullFromComponent(appComponent.subscriptionsDBHandler()), Preconditions.checkNotNullFromComponent(appComponent.searchDataRepository()), Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()));
  }

  @Override
  public HotelsSearchInteractor getHotelsSearchInteractor() {
    return Preconditions.checkNotNullFromComponent(appComponent.hotelsSearchInteractor());
  }

  @Override
  public AdditionalBaggageRepository getAdditionalBaggageRepository() {
    return additionalBaggageRepositoryProvider.get();
  }

  @Override
  public AdditionalServicesRepository getAdditionalServicesRepository() {
    return additionalServicesRepositoryProvider.get();
  }

  @Override
  public BookingParamsRepository getBookingParamsRepository() {
    return bookingParamsRepositoryProvider.get();
  }

  // Returns the same memoized instance as getAssistedBookingInitDataRepository, so the two getters
  // are interchangeable.
  @Override
  public AssistedBookingInitDataRepository getInitDataRepository() {
    return assistedBookingInitDataRepositoryProvider.get();
  }

  @Override
  public InsurancesRepository getInsurancesRepository() {
    return insurancesRepositoryProvider.get();
  }

  // Same source as getStringsProvider; both forward to appComponent.stringProvider().
  @Override
  public StringProvider getStringProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.stringProvider());
  }

  // Returns the stored constructor argument directly; no provider call is involved.
  @Override
  public AssistedBookingInitParams getAssistedBookingInitParams() {
    return assistedBookingInitParams;
  }

  @Override
  public AssistedBookingInitDataRepository getAssistedBookingInitDataRepository() {
    return assistedBookingInitDataRepositoryProvider.get();
  }

  @Override
  public PlanesRepository getPlanesRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.planesRepository());
  }

  @Override
  public AsRemoteConfigRepository getRemoteConfigRepository() {
    return Preconditions.checkNotNullFromComponent(appComponent.remoteConfigRepository());
  }

  @Override
  public AppRouter getAppRouter() {
    return Preconditions.checkNotNullFromComponent(appComponent.appRouter());
  }

  @Override
  public AssistedBookingStatistics getAssistedBookingStatistics() {
    return provideAssistedBookingStatisticsProvider.get();
  }

  // Fills the activity's injected members in place. The feature repositories and statistics it
  // receives are this component's memoized instances, so state the activity writes to them is
  // visible to anyone using the getters.
  @Override
  public void inject(AssistedBookingActivity activity) {
    injectAssistedBookingActivity(activity);
  }

  // Unscoped: a new repository wrapping appComponent.afterBuyService() is made on every call.
  public final BuyReviewRepository buyReviewRepository() {
    return new BuyReviewRepository(Preconditions.checkNotNullFromComponent(appComponent.afterBuyService()));
  }

  // Unscoped: a new repository over appComponent.contentResolver() is made on every call.
  public final CalendarRepository calendarRepository() {
    return new CalendarRepository(Preconditions.checkNotNullFromComponent(appComponent.contentResolver()));
  }

  // Created per injection from appBuildInfo() and flagrRepository(); this component does not keep
  // it.
  public final GetSmartlookRecordingAllowedUseCase getSmartlookRecordingAllowedUseCase() {
    return new GetSmartlookRecordingAllowedUseCase(Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo()), Preconditions.checkNotNullFromComponent(appComponent.flagrRepository()));
  }

  // Injects each member through AssistedBookingActivity_MembersInjector and returns the same
  // instance that was passed in. Any get() here on a memoized provider that has not been used yet
  // creates that object now. Each null-checked call throws before the activity is fully injected
  // if the parent component returns null.
  public final AssistedBookingActivity injectAssistedBookingActivity(AssistedBookingActivity instance) {
    AssistedBookingActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
    AssistedBookingActivity_MembersInjector.injectNavigatorHolder(instance, Preconditions.checkNotNullFromComponent(appComponent.navigatorHolder()));
    AssistedBookingActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    // Same PhotoCameraController that getCamera() returns for this component.
    AssistedBookingActivity_MembersInjector.injectPhotoCameraController(instance, photoCameraControllerProvider.get());
    AssistedBookingActivity_MembersInjector.injectBuyStatsPersistentData(instance, Preconditions.checkNotNullFromComponent(appComponent.browserStatisticsPersistentData()));
    // A fresh use case for each injected activity.
    AssistedBookingActivity_MembersInjector.injectIsSmartlookRecordingAllowed(instance, getSmartlookRecordingAllowedUseCase());
    AssistedBookingActivity_MembersInjector.injectAdditionalBaggageRepository(instance, additionalBaggageRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectAdditionalServicesRepository(instance, additionalServicesRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectAssistedBookingStatistics(instance, provideAssistedBookingStatisticsProvider.get());
    AssistedBookingActivity_MembersInjector.injectBookingParamsRepository(instance, bookingParamsRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectInitDataRepository(instance, assistedBookingInitDataRepositoryProvider.get());
    AssistedBookingActivity_MembersInjector.injectInsurancesRepository(instance, insurancesRepositoryProvider.get());
    return instance;
  }

  // The private constructor means instances come only from
  // DaggerAssistedBookingComponent.factory().
  public static final class Factory implements AssistedBookingComponent.Factory {
    private Factory() {
    }

    /**
     * Parameters arrive as (init params, app component), but the component constructor takes them
     * in the opposite order. The call below swaps them accordingly.
     */
    @Override
    public AssistedBookingComponent create(AssistedBookingInitParams assistedBookingInitParamsParam,
        AppComponent appComponentParam) {
      // Both checks throw NullPointerException on a null argument before any component is built,
      // so the constructor and initialize never see null.
      Preconditions.checkNotNull(assistedBookingInitParamsParam);
      Preconditions.checkNotNull(appComponentParam);
      return new DaggerAssistedBookingComponent(appComponentParam, assistedBookingInitParamsParam);
    }
  }

  // Adapts appComponent.appBuildInfo() to a Provider without caching. Each get() calls the parent
  // again and null-checks the result.
  public static class ru_cyvatix_di_AppComponent_appBuildInfo implements Provider<AppBuildInfo> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appBuildInfo(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppBuildInfo get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appBuildInfo());
    }
  }

  // Non-caching Provider over appComponent.statisticsTracker(). The DoubleCheck around the
  // statistics factory means it is read once per component.
  public static class ru_cyvatix_di_AppComponent_statisticsTracker implements Provider<StatisticsTracker> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_statisticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StatisticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.statisticsTracker());
    }
  }

  // Non-caching Provider over appComponent.assistedBookingApi(). It is consumed only by the
  // memoized assisted-booking repository factory, so it is read once per component.
  public static class ru_cyvatix_di_AppComponent_assistedBookingApi implements Provider<AssistedBookingApi> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_assistedBookingApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AssistedBookingApi get() {
      return Preconditions.checkNotNullFromComponent(appComponent.assistedBookingApi());
    }
  }
}
