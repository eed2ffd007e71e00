/*
 * Converts an assisted order DTO into the domain Order variant chosen by its booking status,
 * passing each nested field to the init-result, book-params, SSR and pay-result mappers. Every
 * branch maps initResult, and most statuses also demand fields that are asserted present.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.AssistedOrderDto
import cyvatix.flights.booking.assisted.data.api.model.BookingStatusDto
import cyvatix.flights.booking.assisted.domain.model.Order

internal object OrderMapper {

    /**
     * The when is an expression over the status enum, so a new status value fails to compile until
     * it gets a branch here.
     */
    fun Order(order: AssistedOrderDto): Order = when (order.status) {
        // A null bookParams throws IllegalStateException from checkNotNull, while a missing
        // bookedSsr or ssr list becomes an empty list instead of failing.
        BookingStatusDto.BOOKED -> Order.Booked(
            initData = InitResultMapper.AssistedBookingInitData(order.initResult),
            bookParams = BookParamsMapper.BookParams(checkNotNull(order.bookParams)),
            bookedSsr = order.bookedSsr?.ssr?.map { SsrMapper.Ssr(it) }.orEmpty(),
        )

        BookingStatusDto.PAYMENT_UNKNOWN -> Order.UnknownPaymentStatus(
            initData = InitResultMapper.AssistedBookingInitData(order.initResult),
            bookParams = BookParamsMapper.BookParams(checkNotNull(order.bookParams)),
            bookedSsr = order.bookedSsr?.ssr?.map { SsrMapper.Ssr(it) }.orEmpty(),
        )

        BookingStatusDto.CREATED -> Order.Created(
            initData = InitResultMapper.AssistedBookingInitData(order.initResult)
        )

        // THREE_DS also requires threeDsInfo, which becomes the verification params, and null
        // throws.
        BookingStatusDto.THREE_DS -> Order.ThreeDsRequired(
            initData = InitResultMapper.AssistedBookingInitData(order.initResult),
            bookParams = BookParamsMapper.BookParams(checkNotNull(order.bookParams)),
            bookedSsr = order.bookedSsr?.ssr?.map { SsrMapper.Ssr(it) }.orEmpty(),
            threeDSecureVerificationParams = PayResultMapper.ThreeDSecureVerificationParams(checkNotNull(order.threeDsInfo))
        )

        // PAID also requires payResult, which is turned into the booking reference.
        BookingStatusDto.PAID -> Order.Paid(
            initData = InitResultMapper.AssistedBookingInitData(order.initResult),
            bookParams = BookParamsMapper.BookParams(checkNotNull(order.bookParams)),
            bookedSsr = order.bookedSsr?.ssr?.map { SsrMapper.Ssr(it) }.orEmpty(),
            bookingReference = PayResultMapper.BookingReference(checkNotNull(order.payResult))
        )

        // UNAVAILABLE maps to Order.Unknown and reads only initResult, so bookParams may be
        // absent.
        BookingStatusDto.UNAVAILABLE -> Order.Unknown(
            initData = InitResultMapper.AssistedBookingInitData(order.initResult),
        )
    }
}
