/*
 * Wires the assisted-booking payment screen: it turns a caller-supplied Dependencies object into a
 * graph of javax.inject providers and hands out one PaymentPresenter built from that graph.
 * Construction goes through Factory.create, which null-checks the Dependencies and calls the
 * private constructor, which runs initialize once to assign every provider field. Host-supplied
 * objects enter through small adapter providers that call the matching Dependencies getter on each
 * get() and reject a null result. Use-case providers built on the assisted booking repository feed
 * the presenter, and DoubleCheck wrappers make the router, statistics and presenter single
 * instances per component.
 */
package cyvatix.flights.booking.assisted.payment.di;

import cyvatix.common.navigation.AppRouter;
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedAddSsrUseCase;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedAddSsrUseCase_Factory;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedGetOrderUseCase;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedGetOrderUseCase_Factory;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedPayUseCase;
import cyvatix.flights.booking.assisted.domain.usecase.AssistedPayUseCase_Factory;
import cyvatix.flights.booking.assisted.payment.PaymentPresenter;
import cyvatix.flights.booking.assisted.payment.PaymentPresenter_Factory;
import cyvatix.flights.booking.assisted.payment.PaymentRouter;
import cyvatix.flights.booking.assisted.payment.PaymentRouter_Factory;
import cyvatix.flights.booking.assisted.payment.statistics.PaymentStatistics;
import cyvatix.flights.booking.assisted.payment.statistics.PaymentStatistics_Factory;
import cyvatix.flights.booking.assisted.payment.usecase.AddSsrPayUseCase;
import cyvatix.flights.booking.assisted.payment.usecase.AddSsrPayUseCase_Factory;
import cyvatix.flights.booking.assisted.payment.usecase.CancelThreeDSecureVerificationUseCase;
import cyvatix.flights.booking.assisted.payment.usecase.CancelThreeDSecureVerificationUseCase_Factory;
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator;
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator_Factory;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase;
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator;
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository;
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase;
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase_Factory;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;
import ru.cyvatix.repositories.date.LocalDateRepository_Factory;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * Each component keeps its own DoubleCheck wrappers, so two components give two separate
 * presenters, routers and statistics objects, even when built from the same Dependencies.
 */
public final class DaggerPaymentComponent implements PaymentComponent {

    /**
     * Fields are null until initialize assigns them during construction. The plain get...Provider
     * fields are adapters over Dependencies getters and cache nothing, so whether repeated get()
     * calls yield the same object is decided by the Dependencies implementation.
     */
    public Provider<AdditionalBaggageRepository> getAdditionalBaggageRepositoryProvider;

    public Provider<AdditionalServicesRepository> getAdditionalServicesRepositoryProvider;

    public Provider<AssistedBookingInitDataRepository> getInitDataRepositoryProvider;

    public Provider<BookingParamsRepository> getBookingParamsRepositoryProvider;

    public Provider<InsurancesRepository> getInsurancesRepositoryProvider;

    /**
     * One adapter instance is shared by four use-case providers (get order, add SSR, pay, cancel
     * 3-D Secure verification), so all of them read the same Dependencies getter.
     */
    public Provider<AssistedBookingRepository> getAssistedBookingRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing in this component caches the use case; every get() on
     * this provider goes back to its factory. The same holds for the other use-case providers and
     * the card validator provider.
     */
    public Provider<AssistedGetOrderUseCase> assistedGetOrderUseCaseProvider;

    public Provider<AssistedAddSsrUseCase> assistedAddSsrUseCaseProvider;

    public Provider<AssistedPayUseCase> assistedPayUseCaseProvider;

    /**
     * Combines the add-SSR and pay providers; the presenter receives this combined provider and
     * never either of those two directly.
     */
    public Provider<AddSsrPayUseCase> addSsrPayUseCaseProvider;

    public Provider<AppRouter> getAppRouterProvider;

    public Provider<PaymentSuccessNavigator> getPaymentSuccessNavigatorProvider;

    public Provider<StringProvider> getStringProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds a router and every later get() on this
     * component returns that same router.
     */
    public Provider<PaymentRouter> paymentRouterProvider;

    public Provider<AssistedBookingStatistics> getAssistedBookingStatisticsProvider;

    public Provider<PaymentStatistics> paymentStatisticsProvider;

    public Provider<DevSettings> getDevSettingsProvider;

    public Provider<PaymentCardValidator> paymentCardValidatorProvider;

    public Provider<CheckNewPaymentSuccessEnabledUseCase> getCheckNewPaymentSuccessEnabledUseCaseProvider;

    public Provider<FlightsBookingInfoRepository> getFlightsBookingInfoRepositoryProvider;

    public Provider<DeviceDataProvider> getDeviceDataProvider;

    public Provider<SaveFlightsBookingInfoUseCase> saveFlightsBookingInfoUseCaseProvider;

    public Provider<CancelThreeDSecureVerificationUseCase> cancelThreeDSecureVerificationUseCaseProvider;

    /**
     * Top of the graph and the only provider read by getPresenter; DoubleCheck makes it hold one
     * presenter per component.
     */
    public Provider<cyvatix.flights.booking.assisted.payment.PaymentPresenter> paymentPresenterProvider;

    /**
     * Private, so instances come only from Factory.create, which has already rejected a null
     * Dependencies before this runs.
     */
    private DaggerPaymentComponent(Dependencies dependencies) {
        initialize(dependencies);
    }

    /**
     * Each call returns a new Factory that holds no state; the component itself is created only
     * when create is called on it.
     */
    public static PaymentComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Statement order matters: each create call receives the current value of the provider fields
     * passed to it, so a field must be assigned before any line that passes it. Moving the
     * assignment of getAssistedBookingRepositoryProvider below the use-case lines, for example,
     * would hand those factories null. The adapter constructors here only store the Dependencies
     * reference and call none of its getters.
     */
    public final void initialize(final Dependencies dependencies) {
        getAdditionalBaggageRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalBaggageRepository(dependencies);
        getAdditionalServicesRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalServicesRepository(dependencies);
        getInitDataRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInitDataRepository(dependencies);
        getBookingParamsRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getBookingParamsRepository(dependencies);
        getInsurancesRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInsurancesRepository(dependencies);
        getAssistedBookingRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingRepository(dependencies);
        // The three booking use cases are built over the same repository adapter assigned just
        // above.
        assistedGetOrderUseCaseProvider = AssistedGetOrderUseCase_Factory.create(getAssistedBookingRepositoryProvider);
        assistedAddSsrUseCaseProvider = AssistedAddSsrUseCase_Factory.create(getAssistedBookingRepositoryProvider);
        assistedPayUseCaseProvider = AssistedPayUseCase_Factory.create(getAssistedBookingRepositoryProvider);
        // Built from the two providers assigned on the previous two lines, so it must follow them.
        addSsrPayUseCaseProvider = AddSsrPayUseCase_Factory.create(assistedAddSsrUseCaseProvider, assistedPayUseCaseProvider);
        getAppRouterProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAppRouter(dependencies);
        getPaymentSuccessNavigatorProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getPaymentSuccessNavigator(dependencies);
        getStringProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getStringProvider(dependencies);
        // DoubleCheck defers the first get(), so no router is built during initialize; the app
        // router, success navigator and strings are only pulled when the router is first
        // requested.
        paymentRouterProvider = DoubleCheck.provider(PaymentRouter_Factory.create(getAppRouterProvider, getPaymentSuccessNavigatorProvider, getStringProvider));
        getAssistedBookingStatisticsProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingStatistics(dependencies);
        // Scoped the same way as the router: one statistics object per component, built on first
        // get().
        paymentStatisticsProvider = DoubleCheck.provider(PaymentStatistics_Factory.create(getAssistedBookingStatisticsProvider));
        getDevSettingsProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDevSettings(dependencies);
        // The validator reads DevSettings through the same adapter the presenter receives
        // directly, so both see whatever getDevSettings returns at the time each asks.
        paymentCardValidatorProvider = PaymentCardValidator_Factory.create(getDevSettingsProvider);
        getCheckNewPaymentSuccessEnabledUseCaseProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getCheckNewPaymentSuccessEnabledUseCase(dependencies);
        getFlightsBookingInfoRepositoryProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getFlightsBookingInfoRepository(dependencies);
        getDeviceDataProvider = new cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDeviceDataProvider(dependencies);
        // The date repository provider is created inline and kept in no field, so it is reachable
        // only through this use case's provider.
        saveFlightsBookingInfoUseCaseProvider = SaveFlightsBookingInfoUseCase_Factory.create(getFlightsBookingInfoRepositoryProvider, getDeviceDataProvider, LocalDateRepository_Factory.create());
        cancelThreeDSecureVerificationUseCaseProvider = CancelThreeDSecureVerificationUseCase_Factory.create(getAssistedBookingRepositoryProvider);
        // Fourteen providers are passed positionally, in the order of the presenter factory's
        // parameters: the five repository adapters, get order, add-SSR-and-pay, router,
        // statistics, dev settings, validator, new-success check, save booking info and cancel 3-D
        // Secure.
        paymentPresenterProvider = DoubleCheck.provider(PaymentPresenter_Factory.create(getAdditionalBaggageRepositoryProvider, getAdditionalServicesRepositoryProvider,
                getInitDataRepositoryProvider, getBookingParamsRepositoryProvider, getInsurancesRepositoryProvider, assistedGetOrderUseCaseProvider,
                addSsrPayUseCaseProvider, paymentRouterProvider, paymentStatisticsProvider, getDevSettingsProvider, paymentCardValidatorProvider,
                getCheckNewPaymentSuccessEnabledUseCaseProvider, saveFlightsBookingInfoUseCaseProvider, cancelThreeDSecureVerificationUseCaseProvider));
    }

    @Override
    public PaymentPresenter getPresenter() {
        // The first call builds the presenter through its DoubleCheck wrapper; later calls on the
        // same component return that same object.
        return paymentPresenterProvider.get();
    }

    /**
     * Keeps the Dependencies it was built with and asks it again on every get(), returning the
     * result only when it is non-null; otherwise checkNotNullFromComponent throws a
     * NullPointerException. The adapter classes below follow the same pattern for their own
     * getter.
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalBaggageRepository implements Provider<AdditionalBaggageRepository> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalBaggageRepository(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AdditionalBaggageRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalBaggageRepository());
        }
    }

    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalServicesRepository implements Provider<AdditionalServicesRepository> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAdditionalServicesRepository(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AdditionalServicesRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAdditionalServicesRepository());
        }
    }

    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInitDataRepository implements Provider<AssistedBookingInitDataRepository> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInitDataRepository(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AssistedBookingInitDataRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getInitDataRepository());
        }
    }

    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getBookingParamsRepository implements Provider<BookingParamsRepository> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getBookingParamsRepository(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public BookingParamsRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getBookingParamsRepository());
        }
    }

    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInsurancesRepository implements Provider<InsurancesRepository> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getInsurancesRepository(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public InsurancesRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getInsurancesRepository());
        }
    }

    /**
     * Its one instance is passed to four use-case factories, so a null from
     * getAssistedBookingRepository fails whichever of those first reaches this get().
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingRepository implements Provider<AssistedBookingRepository> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingRepository(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AssistedBookingRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingRepository());
        }
    }

    /**
     * The app router reaches the presenter only through the PaymentRouter factory, never as a
     * direct presenter argument.
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAppRouter implements Provider<AppRouter> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAppRouter(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AppRouter get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAppRouter());
        }
    }

    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getPaymentSuccessNavigator implements Provider<PaymentSuccessNavigator> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getPaymentSuccessNavigator(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public PaymentSuccessNavigator get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getPaymentSuccessNavigator());
        }
    }

    /**
     * Consumed only by the PaymentRouter factory, alongside the app router and success navigator
     * adapters.
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getStringProvider implements Provider<StringProvider> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getStringProvider(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public StringProvider get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getStringProvider());
        }
    }

    /**
     * Consumed only by the PaymentStatistics factory, whose DoubleCheck wrapper keeps the single
     * statistics object built from it.
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingStatistics implements Provider<AssistedBookingStatistics> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getAssistedBookingStatistics(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public AssistedBookingStatistics get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAssistedBookingStatistics());
        }
    }

    /**
     * Handed to two consumers, the card validator factory and the presenter factory.
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDevSettings implements Provider<DevSettings> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDevSettings(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DevSettings get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getDevSettings());
        }
    }

    /**
     * Passed straight to the presenter factory with no wrapper or intermediate use case.
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getCheckNewPaymentSuccessEnabledUseCase implements Provider<CheckNewPaymentSuccessEnabledUseCase> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getCheckNewPaymentSuccessEnabledUseCase(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public CheckNewPaymentSuccessEnabledUseCase get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getCheckNewPaymentSuccessEnabledUseCase());
        }
    }

    /**
     * Feeds SaveFlightsBookingInfoUseCase together with the device data adapter and the inline
     * date repository provider.
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getFlightsBookingInfoRepository implements Provider<FlightsBookingInfoRepository> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getFlightsBookingInfoRepository(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public FlightsBookingInfoRepository get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getFlightsBookingInfoRepository());
        }
    }

    /**
     * Used only by the save-booking-info use case provider.
     */
    public static class cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDeviceDataProvider implements Provider<DeviceDataProvider> {
        public final Dependencies dependencies;

        public cyvatix_flights_booking_assisted_payment_di_PaymentComponent_Dependencies_getDeviceDataProvider(Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public DeviceDataProvider get() {
            return Preconditions.checkNotNullFromComponent(dependencies.getDeviceDataProvider());
        }
    }

    /**
     * The private constructor means instances come only from DaggerPaymentComponent.factory().
     */
    public static final class Factory implements PaymentComponent.Factory {
        private Factory() {}

        @Override
        public PaymentComponent create(Dependencies dependencies) {
            // Rejects a null Dependencies up front, so the adapters, which store it without
            // checking, never hold null.
            Preconditions.checkNotNull(dependencies);
            return new DaggerPaymentComponent(dependencies);
        }
    }
}
