/*
 * Declares the graph of the payment screen: a Factory builds it from a Dependencies object, and it
 * exposes the PaymentPresenter. Dependencies lists what the screen takes from outside. That covers
 * the repositories for baggage, services, insurances, init data, params and bookings, and
 * navigation through AppRouter and the payment-success navigator. It also covers strings,
 * statistics, dev settings, the payment-success check, booking info and device data.
 */
package cyvatix.flights.booking.assisted.payment.di

import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.payment.PaymentPresenter
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.paymentsuccess.api.CheckNewPaymentSuccessEnabledUseCase
import cyvatix.flights.booking.paymentsuccess.api.PaymentSuccessNavigator
import cyvatix.profile.flightsbookinginfo.domain.repository.FlightsBookingInfoRepository
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.source.DeviceDataProvider

interface PaymentComponent {

    /**
     * The only member the component exposes, so the screen gets its presenter from here.
     */
    val presenter: PaymentPresenter

    interface Factory {
        fun create(dependencies: Dependencies): PaymentComponent
    }

    /**
     * Each value here must come from the caller of Factory.create.
     */
    interface Dependencies {
        val additionalBaggageRepository: AdditionalBaggageRepository

        val additionalServicesRepository: AdditionalServicesRepository

        val initDataRepository: AssistedBookingInitDataRepository

        val bookingParamsRepository: BookingParamsRepository

        val insurancesRepository: InsurancesRepository

        val assistedBookingRepository: AssistedBookingRepository

        val appRouter: AppRouter

        val paymentSuccessNavigator: PaymentSuccessNavigator

        val stringProvider: StringProvider

        val assistedBookingStatistics: AssistedBookingStatistics

        /**
         * The same settings type lets PaymentCardValidator skip its Luhn check.
         */
        val devSettings: DevSettings

        val checkNewPaymentSuccessEnabledUseCase: CheckNewPaymentSuccessEnabledUseCase

        val flightsBookingInfoRepository: FlightsBookingInfoRepository

        val deviceDataProvider: DeviceDataProvider
    }
}
