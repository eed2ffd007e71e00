/*
 * Turns payment-flow outcomes into statistics events and hands each one to the injected
 * AssistedBookingStatistics through trackEvent. The only state is that tracker, and no event is
 * stored here. The simple track methods wrap their arguments in a single event. The combined
 * add-SSR-and-pay response is split into up to two request-status events, one for ADD_SSR and one
 * for PAY. Each typed result is mapped to a RequestStatus, while a request-level Response.Failure
 * is sent as a failed-request event instead.
 */
package cyvatix.flights.booking.assisted.payment.statistics

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.PaymentSystem
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.domain.model.RedirectToAgencySiteParams
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.domain.model.ThreeDSecureVerificationParams
import cyvatix.flights.booking.assisted.payment.usecase.AddSsrPayResponse
import cyvatix.flights.booking.assisted.payment.usecase.AddSsrPayResult
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.BookingStatusRequestFailedEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingStatusRequestStatusEvent
import cyvatix.flights.booking.assisted.statistics.event.PaymentErrorShownEvent
import cyvatix.flights.booking.assisted.statistics.event.PaymentPageSubmitEvent
import cyvatix.flights.booking.assisted.statistics.event.PaymentPreAuthShownEvent
import cyvatix.flights.booking.assisted.statistics.event.PaymentThreeDsShownEvent
import cyvatix.flights.booking.assisted.statistics.event.PaymentThreeDsSubmitEvent
import cyvatix.flights.booking.assisted.statistics.event.StatusPageShownEvent
import cyvatix.flights.booking.assisted.statistics.param.Request
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus

class PaymentStatistics(
    val assistedBookingStatistics: AssistedBookingStatistics
) {

    /**
     * paymentSystem may be null; it is passed into the event unchanged, together with the SSRs
     * selected at submit time.
     */
    fun trackSuccessPayClickedEvent(
        paymentSystem: PaymentSystem?,
        selectedSsr: List<Ssr>
    ) {
        assistedBookingStatistics.trackEvent(PaymentPageSubmitEvent(paymentSystem, selectedSsr))
    }

    fun trackShowRedirectToAgencySiteAlert(
        paymentSystem: PaymentSystem?,
        redirectToAgencySiteParams: RedirectToAgencySiteParams
    ) {
        assistedBookingStatistics.trackEvent(
            PaymentPreAuthShownEvent(
                paymentSystem,
                redirectToAgencySiteParams
            )
        )
    }

    fun trackOpenThreeDsPageEvent(paymentSystem: PaymentSystem?, threeDsParams: ThreeDSecureVerificationParams) {
        assistedBookingStatistics.trackEvent(PaymentThreeDsShownEvent(paymentSystem, threeDsParams))
    }

    fun trackThreeDsSubmitEvent(paymentSystem: PaymentSystem?) {
        assistedBookingStatistics.trackEvent(PaymentThreeDsSubmitEvent(paymentSystem))
    }

    fun trackAddingSsrErrorEvent(paymentSystem: PaymentSystem?, failure: AddSsrResult.Failure) {
        assistedBookingStatistics.trackEvent(PaymentErrorShownEvent(paymentSystem, failure))
    }

    fun trackPaymentErrorEvent(paymentSystem: PaymentSystem?, failure: PayResult.Failure) {
        assistedBookingStatistics.trackEvent(PaymentErrorShownEvent(paymentSystem, failure))
    }

    fun trackOpenPaymentSuccessScreenEvent() {
        assistedBookingStatistics.trackEvent(StatusPageShownEvent)
    }

    /**
     * Emits events in a fixed order: the ADD_SSR event always comes first, followed by the PAY
     * event when the flow reached payment. For example, AddSsrResult-level failures
     * (Failure.AddSsrFailure) produce one ADD_SSR status event and no PAY event.
     */
    fun trackAddSsrPayResponseEvent(response: AddSsrPayResponse) {
        when (response) {
            is AddSsrPayResponse.Success -> when (val result = response.result) {
                is AddSsrPayResult.Success -> {
                    // The combined success is rebuilt as PayResult.Success, carrying
                    // bookingReference, so the PAY status comes from the same mapping used for
                    // standalone pay results.
                    trackAddSsrResponseSuccessEvent(AddSsrResult.Success)
                    trackPayResponseSuccessEvent(PayResult.Success(result.bookingReference))
                }
                is AddSsrPayResult.Failure.AddSsrFailure -> {
                    trackAddSsrResponseSuccessEvent(result.failure)
                }
                is AddSsrPayResult.Failure.PayFailure -> {
                    // A pay-level failure inside a successful response still records ADD_SSR as
                    // Success before the PAY failure status.
                    trackAddSsrResponseSuccessEvent(AddSsrResult.Success)
                    trackPayResponseSuccessEvent(result.failure)
                }
                is AddSsrPayResult.RedirectToAgencySiteRequired -> {
                    trackAddSsrResponseSuccessEvent(AddSsrResult.Success)
                    trackPayResponseSuccessEvent(PayResult.RedirectToAgencySiteRequired(result.params))
                }
                is AddSsrPayResult.ThreeDSecureVerificationRequired -> {
                    trackAddSsrResponseSuccessEvent(AddSsrResult.Success)
                    trackPayResponseSuccessEvent(PayResult.ThreeDSecureVerificationRequired(result.params))
                }
            }
            is AddSsrPayResponse.Failure.AddSsrFailure -> {
                // A request-level failure of the add-SSR step sends only a failed ADD_SSR event;
                // nothing is tracked for PAY.
                trackAddSsrResponseFailedEvent(response.failure)
            }
            is AddSsrPayResponse.Failure.PayFailure -> {
                // A request-level pay failure records ADD_SSR as Success, then sends a failed PAY
                // event rather than a PAY status event.
                trackAddSsrResponseSuccessEvent(AddSsrResult.Success)
                trackPayResponseFailedEvent(response.failure)
            }
        }
    }

    /**
     * Despite the name, this accepts every AddSsrResult, including failures, and sends a status
     * event tagged Request.ADD_SSR. The when is an expression with no else branch, so any new
     * AddSsrResult subtype must get a branch here before this compiles.
     */
    fun trackAddSsrResponseSuccessEvent(result: AddSsrResult) {
        val status = when (result) {
            AddSsrResult.Success -> RequestStatus.Success
            is AddSsrResult.Failure.PriceChanged -> RequestStatus.PriceChange(
                Price(
                    currencyCode = result.tariffPaymentInfo.currency,
                    value = result.tariffPaymentInfo.totalAmount
                )
            )
            is AddSsrResult.Failure.AddSsrError -> RequestStatus.AddSsrError(result.ssrToErrorCode)
            is AddSsrResult.Failure.ValidationError -> RequestStatus.ValidationError(result.field, result.message)
            is AddSsrResult.Failure.GenericError -> RequestStatus.Error(result.message)
            // These cases have no is check, so they match by equality against single instances and
            // carry no data.
            AddSsrResult.Failure.NotAvailableError -> RequestStatus.Unavailable
            AddSsrResult.Failure.UnknownError -> RequestStatus.Unknown
        }
        assistedBookingStatistics.trackEvent(BookingStatusRequestStatusEvent(Request.ADD_SSR, status))
    }

    /**
     * Used for failures of the request itself, as opposed to failure results that arrive inside a
     * successful response.
     */
    fun trackAddSsrResponseFailedEvent(failure: Response.Failure) {
        assistedBookingStatistics.trackEvent(BookingStatusRequestFailedEvent(Request.ADD_SSR, failure))
    }

    /**
     * Mirrors the ADD_SSR mapping for Request.PAY and also covers the pay-only outcomes. The 3-D
     * Secure case keeps none of its params, and the redirect case keeps only params.reason.
     */
    fun trackPayResponseSuccessEvent(result: PayResult) {
        val status = when (result) {
            is PayResult.Success -> RequestStatus.Success
            is PayResult.ThreeDSecureVerificationRequired -> RequestStatus.ThreeDs
            is PayResult.RedirectToAgencySiteRequired -> RequestStatus.GoToAgentSite(result.params.reason)
            is PayResult.Failure.PriceChanged -> RequestStatus.PriceChange(
                Price(
                    currencyCode = result.tariffPaymentInfo.currency,
                    value = result.tariffPaymentInfo.totalAmount
                )
            )
            is PayResult.Failure.PaymentUnknownError -> RequestStatus.PaymentUnknown
            // PaymentError is matched by equality, while PaymentUnknownError above is matched by
            // type.
            PayResult.Failure.PaymentError -> RequestStatus.PaymentError
            is PayResult.Failure.AddSsrError -> RequestStatus.AddSsrError(result.ssrToErrorCode)
            is PayResult.Failure.ValidationError -> RequestStatus.ValidationError(result.field, result.message)
            is PayResult.Failure.GenericError -> RequestStatus.Error(result.message)
            PayResult.Failure.NotAvailableError -> RequestStatus.Unavailable
            PayResult.Failure.UnknownError -> RequestStatus.Unknown
        }

        assistedBookingStatistics.trackEvent(BookingStatusRequestStatusEvent(Request.PAY, status))
    }

    /**
     * Used both for a standalone pay request failure and for the PayFailure branch of the combined
     * response.
     */
    fun trackPayResponseFailedEvent(failure: Response.Failure) {
        assistedBookingStatistics.trackEvent(BookingStatusRequestFailedEvent(Request.PAY, failure))
    }
}
