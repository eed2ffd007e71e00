/*
 * Contract of the payment success scope. Its Factory takes Dependencies, meaning the app router
 * and the assisted booking statistics, and returns a component that hands out the presenter.
 */
package cyvatix.flights.booking.assisted.success.di

import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.success.PaymentSuccessPresenter

interface PaymentSuccessComponent {

    val presenter: PaymentSuccessPresenter

    interface Factory {
        fun create(dependencies: Dependencies): PaymentSuccessComponent
    }

    interface Dependencies {
        val appRouter: AppRouter

        val assistedBookingStatistics: AssistedBookingStatistics
    }
}
