/*
 * Declares the assisted booking operations as RxJava Singles that each emit one Response, so
 * callers can inspect Success or a typed Failure rather than catching exceptions. Every operation
 * except init is addressed by an order id.
 */
package cyvatix.flights.booking.assisted.domain.repository

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.CancelThreeDSecureVerificationResult
import cyvatix.flights.booking.assisted.domain.model.InitResult
import cyvatix.flights.booking.assisted.domain.model.Order
import cyvatix.flights.booking.assisted.domain.model.PayParams
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.model.Ssr
import io.reactivex.Single

interface AssistedBookingRepository {

    fun init(initParams: AssistedBookingInitParams): Single<Response<InitResult>>

    /**
     * Sends the whole list of Ssr items for the order in one call.
     */
    fun addSsr(orderId: String, ssr: List<Ssr>): Single<Response<AddSsrResult>>

    fun pay(orderId: String, payParams: PayParams): Single<Response<PayResult>>

    fun book(orderId: String, bookParams: BookParams): Single<Response<BookResult>>

    /**
     * Returns the full Order rather than a step-specific result type.
     */
    fun getOrder(orderId: String): Single<Response<Order>>

    fun cancelThreeDSecureVerification(orderId: String): Single<Response<CancelThreeDSecureVerificationResult>>
}
