/*
 * Dagger component that assembles the assisted-booking screen's presenter from objects supplied by
 * an outer BookingComponent.Dependencies. Callers obtain a Factory through factory(), pass the
 * dependencies to create(), and then call getPresenter(). The constructor runs initialize(), which
 * only links providers to each other and calls no dependency method. Objects are built on the
 * first getPresenter() call, which pulls each needed dependency through a small adapter class. The
 * presenter, interactor, router and statistics are each cached once per component instance, while
 * the two use cases are obtained fresh from their factories whenever one is requested.
 */
package cyvatix.flights.booking.assisted.booking.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.booking.BookingInteractor;
import cyvatix.flights.booking.assisted.booking.BookingInteractor_Factory;
import cyvatix.flights.booking.assisted.booking.BookingPresenter;
import cyvatix.flights.booking.assisted.booking.BookingPresenter_Factory;
import cyvatix.flights.booking.assisted.booking.BookingRouter;
import cyvatix.flights.booking.assisted.booking.BookingRouter_Factory;
import cyvatix.flights.booking.assisted.booking.statistics.BookingStatistics;
import cyvatix.flights.booking.assisted.booking.statistics.BookingStatistics_Factory;
import cyvatix.flights.booking.assisted.booking.usecase.CreateOrderUseCase;
import cyvatix.flights.booking.assisted.booking.usecase.CreateOrderUseCase_Factory;
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedBookUseCase;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedBookUseCase_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.profile.auth.api.AuthRouter;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.settings.SettingsRepository;

/**
 * Each instance forms one dependency graph, so the objects cached by DoubleCheck are shared only
 * within the component that created them, and a second component built from the same dependencies
 * gets its own presenter and interactor.
 */
public final class DaggerBookingComponent implements BookingComponent {
    /**
     * All provider fields are null until initialize() assigns them, and once assigned they are
     * only read. The four providers for the interactor, presenter, router and statistics are
     * DoubleCheck wrappers; the two use-case providers are plain factories that may build a new
     * object on each get().
     */
    public Provider<AssistedBookUseCase> assistedBookUseCaseProvider;
    public Provider<BookingInteractor> bookingInteractorProvider;
    public Provider<BookingPresenter> bookingPresenterProvider;
    public Provider<BookingRouter> bookingRouterProvider;
    public Provider<BookingStatistics> bookingStatisticsProvider;
    public Provider<CreateOrderUseCase> createOrderUseCaseProvider;
    /**
     * Each get* field holds an adapter that forwards to the matching Dependencies getter on every
     * get() without caching the result.
     */
    public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;
    public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;
    public Provider<AppRouter> getAppRouterProvider;
    public Provider<AssistedBookingInitDataRepository> getAssistedBookingInitDataRepositoryProvider;
    public Provider<AssistedBookingInitParams> getAssistedBookingInitParamsProvider;
    public Provider<AssistedBookingRepository> getAssistedBookingRepositoryProvider;
    public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;
    public Provider<AuthRouter> getAuthRouterProvider;
    public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;
    public Provider<InsurancesRepository> getInsurancesRepositoryProvider;
    public Provider<ProfileRepository> getProfileRepositoryProvider;
    public Provider<ProfileStorage> getProfileStorageProvider;
    public Provider<SettingsRepository> getSettingsRepositoryProvider;
    public Provider<StringProvider> getStringProvider;

    /**
     * Private, so the Factory returned by factory() is the only way to obtain an instance, and it
     * rejects null dependencies before this constructor runs.
     */
    private DaggerBookingComponent(BookingComponent.Dependencies dependencies) {
        initialize(dependencies);
    }

    /**
     * Returns a new stateless Factory on each call. Every create() call on it yields a separate
     * component with its own cached objects.
     */
    public static BookingComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The assignment order matters. Each factory stores the provider objects it is given at the
     * moment create() runs, so every field must be assigned before any later line passes it on. If
     * a line were moved above the line that assigns its inputs, the factory would store null and
     * fail only on the first get().
     */
    public final void initialize(final BookingComponent.Dependencies dependencies) {
        // The repository provider is shared by AssistedBookUseCase and CreateOrderUseCase. Both
        // receive the same repository instance only if the Dependencies getter returns the same
        // one each time.
        this.getAssistedBookingRepositoryProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingRepository(dependencies);
        this.assistedBookUseCaseProvider = AssistedBookUseCase_Factory.create(this.getAssistedBookingRepositoryProvider);
        this.getAssistedBookingInitParamsProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitParams(dependencies);
        this.getAssistedBookingInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitDataRepository(dependencies);
        this.getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getBookingParamsRepository(dependencies);
        this.getProfileStorageProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileStorage(dependencies);
        this.getProfileRepositoryProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileRepository(dependencies);
        this.getSettingsRepositoryProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getSettingsRepository(dependencies);
        this.getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalBaggageRepository(dependencies);
        this.getAdditionalServicesRepositoryProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalServicesRepository(dependencies);
        this.getInsurancesRepositoryProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getInsurancesRepository(dependencies);
        this.getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingStatistics(dependencies);
        // The provider is unscoped, so each request builds a CreateOrderUseCase. Because its only
        // consumer below is the cached interactor, a single component normally builds it only when
        // that interactor is first created.
        this.createOrderUseCaseProvider = CreateOrderUseCase_Factory.create(this.getAssistedBookingRepositoryProvider, this.getAssistedBookingStatisticsProvider, this.getAssistedBookingInitDataRepositoryProvider, this.getAssistedBookingInitParamsProvider, this.getBookingParamsRepositoryProvider);
        // DoubleCheck ensures the interactor is created at most once per component. The presenter
        // and any other holder therefore see the same interactor state, even if get() is called
        // from several threads.
        this.bookingInteractorProvider = DoubleCheck.provider(BookingInteractor_Factory.create(this.getAssistedBookingInitParamsProvider, this.getAssistedBookingInitDataRepositoryProvider, this.getBookingParamsRepositoryProvider, this.getProfileStorageProvider, this.getProfileRepositoryProvider, this.getSettingsRepositoryProvider, this.getAdditionalBaggageRepositoryProvider, this.getAdditionalServicesRepositoryProvider, this.getInsurancesRepositoryProvider, this.createOrderUseCaseProvider));
        this.getAppRouterProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAppRouter(dependencies);
        this.getAuthRouterProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAuthRouter(dependencies);
        this.getStringProvider = new cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getStringProvider(dependencies);
        // The router relies on three dependencies that nothing else in this graph uses: the app
        // router, the auth router and the string provider. If it did not request them, they would
        // never be fetched.
        this.bookingRouterProvider = DoubleCheck.provider(BookingRouter_Factory.create(this.getAppRouterProvider, this.getAuthRouterProvider, this.getStringProvider));
        // This statistics object is cached, so the events it records through the
        // AssistedBookingStatistics dependency come from one instance per component.
        this.bookingStatisticsProvider = DoubleCheck.provider(BookingStatistics_Factory.create(this.getAssistedBookingStatisticsProvider, this.getBookingParamsRepositoryProvider));
        // The presenter is assembled last because it needs the use case, the cached interactor,
        // router and statistics, plus five dependency adapters, and every one of them must already
        // be assigned.
        this.bookingPresenterProvider = DoubleCheck.provider(BookingPresenter_Factory.create(this.assistedBookUseCaseProvider, this.bookingInteractorProvider, this.bookingRouterProvider, this.bookingStatisticsProvider, this.getAdditionalBaggageRepositoryProvider, this.getAdditionalServicesRepositoryProvider, this.getInsurancesRepositoryProvider, this.getAssistedBookingInitDataRepositoryProvider, this.getAssistedBookingInitParamsProvider));
    }

    /**
     * The first call runs the presenter's factory, which in turn triggers creation of the
     * interactor, router and statistics and calls the Dependencies getters they need. Later calls
     * return that same cached presenter.
     */
    @Override // cyvatix.flights.booking.assisted.booking.di.BookingComponent
    public BookingPresenter getPresenter() {
        // If any Dependencies getter returns null while the graph is being built, the exception
        // surfaces here rather than in create(). That is why a failure can appear well after the
        // component was constructed.
        return this.bookingPresenterProvider.get();
    }

    /**
     * Holds no state, so sharing one Factory is equivalent to calling factory() for each
     * component.
     */
    public static final class Factory implements BookingComponent.Factory {
        private Factory() {
        }

        @Override // cyvatix.flights.booking.assisted.booking.di.BookingComponent.Factory
        public BookingComponent create(BookingComponent.Dependencies dependencies) {
            // Makes a null dependencies argument fail immediately with NullPointerException.
            // Otherwise it would fail only when getPresenter() first reads a dependency.
            Preconditions.checkNotNull(dependencies);
            return new DaggerBookingComponent(dependencies);
        }
    }

    /**
     * Adapts Dependencies.getAssistedBookingRepository() to a Provider. Its value feeds both
     * AssistedBookUseCase and CreateOrderUseCase.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingRepository implements Provider<AssistedBookingRepository> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingRepository(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AssistedBookingRepository get() {
            // The getter is called again on each get(). Any caching is therefore up to the
            // Dependencies implementation.
            AssistedBookingRepository assistedBookingRepository = this.dependencies.getAssistedBookingRepository();
            // Throws NullPointerException when the getter returns null, so a consumer never
            // receives a null repository.
            Preconditions.checkNotNullFromComponent(assistedBookingRepository);
            return assistedBookingRepository;
        }
    }

    /**
     * Adapts Dependencies.getAssistedBookingInitParams(). Its value is read by CreateOrderUseCase,
     * the interactor and the presenter.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitParams implements Provider<AssistedBookingInitParams> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitParams(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AssistedBookingInitParams get() {
            // The interactor and the presenter get the same params object only if the Dependencies
            // getter returns the same object on each call.
            AssistedBookingInitParams assistedBookingInitParams = this.dependencies.getAssistedBookingInitParams();
            Preconditions.checkNotNullFromComponent(assistedBookingInitParams);
            return assistedBookingInitParams;
        }
    }

    /**
     * Adapts Dependencies.getAssistedBookingInitDataRepository(). It is used by
     * CreateOrderUseCase, the interactor and the presenter.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingInitDataRepository(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AssistedBookingInitDataRepository get() {
            AssistedBookingInitDataRepository assistedBookingInitDataRepository = this.dependencies.getAssistedBookingInitDataRepository();
            // As in every adapter here, a null result throws NullPointerException instead of being
            // passed into a constructor.
            Preconditions.checkNotNullFromComponent(assistedBookingInitDataRepository);
            return assistedBookingInitDataRepository;
        }
    }

    /**
     * Adapts Dependencies.getBookingParamsRepository(). It is used by CreateOrderUseCase, the
     * interactor and the booking statistics.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getBookingParamsRepository(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public BookingParamsRepository get() {
            BookingParamsRepository bookingParamsRepository = this.dependencies.getBookingParamsRepository();
            Preconditions.checkNotNullFromComponent(bookingParamsRepository);
            return bookingParamsRepository;
        }
    }

    /**
     * Adapts Dependencies.getProfileStorage(). Only the interactor requests it in this graph.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileStorage implements Provider<ProfileStorage> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileStorage(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public ProfileStorage get() {
            // The getter is reached only while the interactor is being built. A component whose
            // presenter is never requested never calls it.
            ProfileStorage profileStorage = this.dependencies.getProfileStorage();
            Preconditions.checkNotNullFromComponent(profileStorage);
            return profileStorage;
        }
    }

    /**
     * Adapts Dependencies.getProfileRepository(). The interactor is its only consumer.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileRepository implements Provider<ProfileRepository> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getProfileRepository(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public ProfileRepository get() {
            ProfileRepository profileRepository = this.dependencies.getProfileRepository();
            Preconditions.checkNotNullFromComponent(profileRepository);
            return profileRepository;
        }
    }

    /**
     * Adapts Dependencies.getSettingsRepository(). The interactor is its only consumer.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getSettingsRepository implements Provider<SettingsRepository> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getSettingsRepository(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public SettingsRepository get() {
            SettingsRepository settingsRepository = this.dependencies.getSettingsRepository();
            Preconditions.checkNotNullFromComponent(settingsRepository);
            return settingsRepository;
        }
    }

    /**
     * Adapts Dependencies.getAdditionalBaggageRepository(). Both the interactor and the presenter
     * receive it.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalBaggageRepository(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AdditionalBaggageRepository get() {
            // Because the interactor and the presenter each request this provider separately, the
            // getter runs once for each of them while the presenter is first being built.
            AdditionalBaggageRepository additionalBaggageRepository = this.dependencies.getAdditionalBaggageRepository();
            Preconditions.checkNotNullFromComponent(additionalBaggageRepository);
            return additionalBaggageRepository;
        }
    }

    /**
     * Adapts Dependencies.getAdditionalServicesRepository(). It is passed to both the interactor
     * and the presenter.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalServicesRepository implements Provider<AdditionalServicesRepository> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAdditionalServicesRepository(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AdditionalServicesRepository get() {
            AdditionalServicesRepository additionalServicesRepository = this.dependencies.getAdditionalServicesRepository();
            Preconditions.checkNotNullFromComponent(additionalServicesRepository);
            return additionalServicesRepository;
        }
    }

    /**
     * Adapts Dependencies.getInsurancesRepository(). It is passed to both the interactor and the
     * presenter.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getInsurancesRepository implements Provider<InsurancesRepository> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getInsurancesRepository(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public InsurancesRepository get() {
            // Like the baggage and services adapters, this runs once for the interactor and once
            // for the presenter during the first getPresenter() call.
            InsurancesRepository insurancesRepository = this.dependencies.getInsurancesRepository();
            Preconditions.checkNotNullFromComponent(insurancesRepository);
            return insurancesRepository;
        }
    }

    /**
     * Adapts Dependencies.getAssistedBookingStatistics(). It feeds CreateOrderUseCase and the
     * cached BookingStatistics, so both report through whatever object the getter returns.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAssistedBookingStatistics(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AssistedBookingStatistics get() {
            AssistedBookingStatistics assistedBookingStatistics = this.dependencies.getAssistedBookingStatistics();
            Preconditions.checkNotNullFromComponent(assistedBookingStatistics);
            return assistedBookingStatistics;
        }
    }

    /**
     * Adapts Dependencies.getAppRouter(). Its only consumer is the booking router.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAppRouter(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AppRouter get() {
            AppRouter appRouter = this.dependencies.getAppRouter();
            Preconditions.checkNotNullFromComponent(appRouter);
            return appRouter;
        }
    }

    /**
     * Adapts Dependencies.getAuthRouter(). Its only consumer is the booking router.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAuthRouter implements Provider<AuthRouter> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getAuthRouter(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public AuthRouter get() {
            // The booking router is cached, so this getter runs at most once per component unless
            // something else in the graph calls the adapter.
            AuthRouter authRouter = this.dependencies.getAuthRouter();
            Preconditions.checkNotNullFromComponent(authRouter);
            return authRouter;
        }
    }

    /**
     * Adapts Dependencies.getStringProvider(). It is passed only to the booking router, which
     * receives it alongside the app and auth routers.
     */
    public static class cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getStringProvider implements Provider<StringProvider> {
        public final BookingComponent.Dependencies dependencies;

        public cyvatix_flights_booking_assisted_booking_di_BookingComponent_Dependencies_getStringProvider(BookingComponent.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override // javax.inject.Provider
        public StringProvider get() {
            StringProvider stringProvider = this.dependencies.getStringProvider();
            // A null string provider throws NullPointerException here during the first
            // getPresenter() call, before the router is constructed.
            Preconditions.checkNotNullFromComponent(stringProvider);
            return stringProvider;
        }
    }
}
