/*
 * Turns the gate's pay response into the domain PayResult. PayResult switches on the status and
 * passes the matching payload to BookingReference, ThreeDSecureVerificationParams,
 * RedirectToAgencySiteParams, TariffPaymentInfoMapper or AddSsrResultMapper. The two redirect
 * builders each choose between a form POST and a GET; for GET they move the params into the url's
 * query through appendQuery.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.PayResponse
import cyvatix.flights.booking.assisted.data.api.model.PayResponse.PayStatusDto
import cyvatix.flights.booking.assisted.domain.model.BookingReference
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.RedirectToAgencySiteParams
import cyvatix.flights.booking.assisted.domain.model.ThreeDSecureVerificationParams

internal object PayResultMapper {

    /**
     * Statuses that need a payload (success, 3ds, go_to_agent_site, price_change, payment_unknown,
     * add_ssr_error) throw IllegalStateException when it is missing.
     */
    fun PayResult(payResponse: PayResponse): PayResult =
        when (payResponse.status) {
            PayStatusDto.SUCCESS -> PayResult.Success(
                bookingReference = BookingReference(checkNotNull(payResponse.success)),
            )
            PayStatusDto.THREE_DS -> PayResult.ThreeDSecureVerificationRequired(
                params = ThreeDSecureVerificationParams(checkNotNull(payResponse.threeDsInfo)),
            )
            PayStatusDto.GO_TO_AGENT_SITE -> PayResult.RedirectToAgencySiteRequired(
                params = RedirectToAgencySiteParams(checkNotNull(payResponse.goToAgentSite)),
            )
            PayStatusDto.PRICE_CHANGE -> PayResult.Failure.PriceChanged(
                tariffPaymentInfo = TariffPaymentInfoMapper.TariffPaymentInfo(checkNotNull(payResponse.priceChange)),
            )
            PayStatusDto.PAYMENT_UNKNOWN -> PayResult.Failure.PaymentUnknownError(
                bookingId = checkNotNull(payResponse.paymentUnknown).bookingId,
            )
            // PAYMENT_ERROR, UNAVAILABLE and UNKNOWN read no payload and map to singleton objects.
            PayStatusDto.PAYMENT_ERROR -> PayResult.Failure.PaymentError
            PayStatusDto.ADD_SSR_ERROR -> PayResult.Failure.AddSsrError(
                ssrToErrorCode = AddSsrResultMapper.SsrToErrorCode(checkNotNull(payResponse.addSsrError)),
            )
            // Unlike the statuses above, a missing validationError is not an error: it gives a
            // ValidationError with both message and field null.
            PayStatusDto.VALIDATION_ERROR -> PayResult.Failure.ValidationError(
                message = payResponse.validationError?.message,
                field = payResponse.validationError?.field,
            )
            // A missing error payload likewise gives GenericError(null).
            PayStatusDto.ERROR -> PayResult.Failure.GenericError(payResponse.error?.message)
            PayStatusDto.UNAVAILABLE -> PayResult.Failure.NotAvailableError
            PayStatusDto.UNKNOWN -> PayResult.Failure.UnknownError
        }

    fun BookingReference(paySuccess: PayResponse.PaySuccessDto): BookingReference =
        BookingReference(
            id = paySuccess.id,
            bookingUrl = paySuccess.bookingUrl,
        )

    /**
     * The ACS page is opened with a form POST of acs_params unless the bank asks for GET; with GET
     * the params are added to the url's query.
     */
    fun ThreeDSecureVerificationParams(threeDsInfo: PayResponse.ThreeDsInfoDto): ThreeDSecureVerificationParams =
        when (threeDsInfo.acsMethod) {
            // Example: acsUrl "u" with acsParams {a="1 2"} gives url "u?a=1+2" and postParams
            // null.
            PayResponse.ThreeDsInfoDto.RequestMethodDto.GET -> ThreeDSecureVerificationParams(
                url = appendQuery(threeDsInfo.acsUrl, threeDsInfo.acsParams.orEmpty()),
                postParams = null,
            )
            // A null method is treated as POST, and missing acsParams become an empty map, so
            // postParams on this path is never null.
            PayResponse.ThreeDsInfoDto.RequestMethodDto.POST, null -> ThreeDSecureVerificationParams(
                url = threeDsInfo.acsUrl,
                postParams = threeDsInfo.acsParams.orEmpty(),
            )
        }

    /**
     * Here any method other than POST, null included, is treated as GET: the params go into the
     * url and postParams is null. With POST the url is kept, and a missing params map stays null,
     * unlike acsParams above.
     */
    fun RedirectToAgencySiteParams(goToAgentSite: PayResponse.GoToAgentSiteDto): RedirectToAgencySiteParams =
        RedirectToAgencySiteParams(
            url = if (goToAgentSite.method == PayResponse.ThreeDsInfoDto.RequestMethodDto.POST) {
                goToAgentSite.url
            } else {
                appendQuery(goToAgentSite.url, goToAgentSite.params.orEmpty())
            },
            postParams = goToAgentSite.params
                ?.takeIf { goToAgentSite.method == PayResponse.ThreeDsInfoDto.RequestMethodDto.POST },
            reason = when (goToAgentSite.type) {
                PayResponse.GoToAgentSiteTypeDto.ANTIFRAUD -> RedirectToAgencySiteParams.RedirectToAgencySiteReason.ANTIFRAUD
                PayResponse.GoToAgentSiteTypeDto.INTERNAL_ERROR -> RedirectToAgencySiteParams.RedirectToAgencySiteReason.INTERNAL_ERROR
                PayResponse.GoToAgentSiteTypeDto.UNKNOWN -> RedirectToAgencySiteParams.RedirectToAgencySiteReason.UNKNOWN
            },
        )

    /**
     * Each key and value is URL-encoded as UTF-8 form data, and the pairs are joined with '&' in
     * the map's iteration order. Example: "u?x=1" with {a=b} gives "u?x=1&a=b", while "u" gives
     * "u?a=b".
     */
    private fun appendQuery(url: String, params: Map<String, String>): String {
        // An empty map returns the url unchanged, so no stray '?' is added.
        if (params.isEmpty()) return url
        val query = params.entries.joinToString("&") { (key, value) ->
            "${java.net.URLEncoder.encode(key, "UTF-8")}=${java.net.URLEncoder.encode(value, "UTF-8")}"
        }
        return if (url.contains('?')) "$url&$query" else "$url?$query"
    }
}
