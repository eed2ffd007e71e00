/*
 * Sends one named statistics event through the tracker each time it is invoked. The presenter
 * guards the call, so it runs at most once per presenter.
 */
package cyvatix.flights.booking.paymentsuccess.impl.domain

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.common.statistics.api.TrackingSystemData

/**
 * Reports that the payment success screen was shown.
 */
class SendPaymentSuccessOpenedEventUseCase(
    private val statisticsTracker: StatisticsTracker
) {

    operator fun invoke() {
        statisticsTracker.trackEvent(PaymentSuccessOpenedEvent)
    }

    private object PaymentSuccessOpenedEvent : StatisticsEvent(
        TrackingSystemData.Snowplow("Payment Success Opened"),
    )
}
