package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/**
 * Each state of an order carries its initData through WithInitData. Every state from Booked onward
 * also keeps bookParams and bookedSsr, so later steps never have to look them up again. Being
 * sealed, any exhaustive when over Order must handle a newly added state.
 */
sealed class Order {

    /**
     * Order created, not booked yet.
     */
    data class Created(
        override val initData: AssistedBookingInitData,
    ) : Order(),
        WithInitData

    /**
     * Booking done.
     */
    @Serializable
    data class Booked(
        override val initData: AssistedBookingInitData,
        val bookParams: BookParams,
        val bookedSsr: List<Ssr>,
    ) : Order(),
        WithInitData

    /**
     * Payment status unknown after payment.
     */
    data class UnknownPaymentStatus(
        override val initData: AssistedBookingInitData,
        val bookParams: BookParams,
        val bookedSsr: List<Ssr>,
    ) : Order(),
        WithInitData

    /**
     * Booking paid.
     */
    data class Paid(
        override val initData: AssistedBookingInitData,
        val bookParams: BookParams,
        val bookedSsr: List<Ssr>,
        val bookingReference: BookingReference,
    ) : Order(),
        WithInitData

    /**
     * Before payment, 3-D Secure verification is required.
     */
    data class ThreeDsRequired(
        override val initData: AssistedBookingInitData,
        val bookParams: BookParams,
        val bookedSsr: List<Ssr>,
        val threeDSecureVerificationParams: ThreeDSecureVerificationParams,
    ) : Order(),
        WithInitData

    /**
     * We don't know the status of the order.
     */
    data class Unknown(override val initData: AssistedBookingInitData) : Order(), WithInitData
}
