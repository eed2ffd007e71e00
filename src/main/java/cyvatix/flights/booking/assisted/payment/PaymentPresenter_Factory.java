/*
 * Supplies PaymentPresenter objects through Dagger's Factory interface. The fourteen collaborator
 * providers (repositories, use cases, router, statistics, dev settings and card validator) are
 * captured once at construction, either directly or through the static create method. Each get
 * call then resolves every provider and hands the results to newInstance, which calls the
 * presenter constructor in the same fixed order. newInstance can also be called directly when the
 * dependencies are already at hand, skipping the providers entirely, so the factory keeps no state
 * beyond the providers themselves.
 */
package cyvatix.flights.booking.assisted.payment;

import cyvatix.flights.booking.assisted.domain.usecase.AssistedGetOrderUseCase;
import cyvatix.flights.booking.assisted.payment.statistics.PaymentStatistics;
import cyvatix.flights.booking.assisted.payment.usecase.AddSsrPayUseCase;
import cyvatix.flights.booking.assisted.payment.usecase.CancelThreeDSecureVerificationUseCase;
import cyvatix.flights.booking.assisted.payment.validator.PaymentCardValidator;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase;
import cyvatix.profile.flightsbookinginfo.domain.usecase.SaveFlightsBookingInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  /**
   * Provider fields are public and final; they are set only in the constructor and read only in
   * get, so adding or removing one means changing the constructor, create, get and newInstance as
   * well.
   */
  public final Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider;

  public final Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider;

  public final Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider;

  public final Provider<BookingParamsRepository> bookingParamsRepositoryProvider;

  public final Provider<InsurancesRepository> insurancesRepositoryProvider;

  public final Provider<AssistedGetOrderUseCase> getOrderProvider;

  public final Provider<AddSsrPayUseCase> addSsrPayProvider;

  public final Provider<PaymentRouter> routerProvider;

  public final Provider<PaymentStatistics> statisticsProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public final Provider<PaymentCardValidator> paymentCardValidatorProvider;

  public final Provider<CheckNewPaymentSuccessEnabledUseCase> checkNewPaymentSuccessEnabledProvider;

  public final Provider<SaveFlightsBookingInfoUseCase> saveFlightsBookingInfoProvider;

  public final Provider<CancelThreeDSecureVerificationUseCase> cancelThreeDSecureVerificationProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails with a
   * NullPointerException only when get later calls it.
   */
  public PaymentPresenter_Factory(
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<InsurancesRepository> insurancesRepositoryProvider,
      Provider<AssistedGetOrderUseCase> getOrderProvider,
      Provider<AddSsrPayUseCase> addSsrPayProvider, Provider<PaymentRouter> routerProvider,
      Provider<PaymentStatistics> statisticsProvider, Provider<DevSettings> devSettingsProvider,
      Provider<PaymentCardValidator> paymentCardValidatorProvider,
      Provider<CheckNewPaymentSuccessEnabledUseCase> checkNewPaymentSuccessEnabledProvider,
      Provider<SaveFlightsBookingInfoUseCase> saveFlightsBookingInfoProvider,
      Provider<CancelThreeDSecureVerificationUseCase> cancelThreeDSecureVerificationProvider) {
    // Assignment order here has no effect; only the order of reads in get and of arguments in
    // newInstance affects which dependency lands in which constructor slot.
    this.additionalBaggageRepositoryProvider = additionalBaggageRepositoryProvider;
    this.additionalServicesRepositoryProvider = additionalServicesRepositoryProvider;
    this.initDataRepositoryProvider = initDataRepositoryProvider;
    this.bookingParamsRepositoryProvider = bookingParamsRepositoryProvider;
    this.insurancesRepositoryProvider = insurancesRepositoryProvider;
    this.getOrderProvider = getOrderProvider;
    this.addSsrPayProvider = addSsrPayProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.paymentCardValidatorProvider = paymentCardValidatorProvider;
    this.checkNewPaymentSuccessEnabledProvider = checkNewPaymentSuccessEnabledProvider;
    this.saveFlightsBookingInfoProvider = saveFlightsBookingInfoProvider;
    this.cancelThreeDSecureVerificationProvider = cancelThreeDSecureVerificationProvider;
  }

  /**
   * Satisfies the Factory contract, which extends javax.inject Provider, so this factory can
   * itself be passed wherever a Provider<PaymentPresenter> is expected.
   */
  @Override
  public PaymentPresenter get() {
    // Resolves all fourteen providers on each call, left to right as Java evaluates arguments.
    // Whether a given dependency is shared or newly created depends on its own binding, not on
    // this factory. An exception from any provider stops the call before the presenter is built,
    // and providers earlier in the list have already been called.
    return newInstance(additionalBaggageRepositoryProvider.get(), additionalServicesRepositoryProvider.get(), initDataRepositoryProvider.get(), bookingParamsRepositoryProvider.get(), insurancesRepositoryProvider.get(), getOrderProvider.get(), addSsrPayProvider.get(), routerProvider.get(), statisticsProvider.get(), devSettingsProvider.get(), paymentCardValidatorProvider.get(), checkNewPaymentSuccessEnabledProvider.get(), saveFlightsBookingInfoProvider.get(), cancelThreeDSecureVerificationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it does no caching, so each call yields a
   * separate factory that wraps the same providers.
   */
  public static PaymentPresenter_Factory create(
      Provider<AdditionalBaggageRepository> additionalBaggageRepositoryProvider,
      Provider<AdditionalServicesRepository> additionalServicesRepositoryProvider,
      Provider<AssistedBookingInitDataRepository> initDataRepositoryProvider,
      Provider<BookingParamsRepository> bookingParamsRepositoryProvider,
      Provider<InsurancesRepository> insurancesRepositoryProvider,
      Provider<AssistedGetOrderUseCase> getOrderProvider,
      Provider<AddSsrPayUseCase> addSsrPayProvider, Provider<PaymentRouter> routerProvider,
      Provider<PaymentStatistics> statisticsProvider, Provider<DevSettings> devSettingsProvider,
      Provider<PaymentCardValidator> paymentCardValidatorProvider,
      Provider<CheckNewPaymentSuccessEnabledUseCase> checkNewPaymentSuccessEnabledProvider,
      Provider<SaveFlightsBookingInfoUseCase> saveFlightsBookingInfoProvider,
      Provider<CancelThreeDSecureVerificationUseCase> cancelThreeDSecureVerificationProvider) {
    // Passes the providers straight through in constructor order; nothing is resolved until get
    // runs.
    return new PaymentPresenter_Factory(additionalBaggageRepositoryProvider, additionalServicesRepositoryProvider, initDataRepositoryProvider, bookingParamsRepositoryProvider, insurancesRepositoryProvider, getOrderProvider, addSsrPayProvider, routerProvider, statisticsProvider, devSettingsProvider, paymentCardValidatorProvider, checkNewPaymentSuccessEnabledProvider, saveFlightsBookingInfoProvider, cancelThreeDSecureVerificationProvider);
  }

  /**
   * Builds the presenter from already resolved dependencies without touching any provider, so
   * callers or tests can supply instances directly.
   */
  public static PaymentPresenter newInstance(
      AdditionalBaggageRepository additionalBaggageRepository,
      AdditionalServicesRepository additionalServicesRepository,
      AssistedBookingInitDataRepository initDataRepository,
      BookingParamsRepository bookingParamsRepository,
      InsurancesRepository insurancesRepository, AssistedGetOrderUseCase getOrderUseCase,
      AddSsrPayUseCase addSsrPayUseCase, PaymentRouter router, PaymentStatistics statistics,
      DevSettings devSettings, PaymentCardValidator paymentCardValidator,
      CheckNewPaymentSuccessEnabledUseCase checkNewPaymentSuccessEnabledUseCase,
      SaveFlightsBookingInfoUseCase saveFlightsBookingInfoUseCase,
      CancelThreeDSecureVerificationUseCase cancelThreeDSecureVerificationUseCase) {
    // Arguments go to the PaymentPresenter constructor by position, so their order here must match
    // both that constructor and the order used by get; a new dependency has to be threaded through
    // the fields, constructor, create, get and this method together.
    return new PaymentPresenter(additionalBaggageRepository, additionalServicesRepository, initDataRepository, bookingParamsRepository, insurancesRepository, getOrderUseCase, addSsrPayUseCase, router, statistics, devSettings, paymentCardValidator, checkNewPaymentSuccessEnabledUseCase, saveFlightsBookingInfoUseCase, cancelThreeDSecureVerificationUseCase);
  }
}
