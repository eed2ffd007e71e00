/*
 * Chains two calls into one Single: it adds the given SSR list to an order and pays for that same
 * order only if the add step succeeds. Each step's Response is unwrapped at two levels. A
 * Response.Failure becomes an AddSsrPayResponse.Failure variant. A failure result inside a
 * Response.Success becomes an AddSsrPayResult.Failure wrapped in AddSsrPayResponse.Success.
 * Payment outcomes are copied one to one into AddSsrPayResult.
 */
package cyvatix.flights.booking.assisted.payment.usecase

import cyvatix.flights.booking.assisted.domain.model.PayParams
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.model.Ssr
import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.usecase.AssistedAddSsrUseCase
import cyvatix.flights.booking.assisted.domain.usecase.AssistedPayUseCase
import io.reactivex.Single

/**
 * The same orderId goes to both dependencies, so the payment targets the order the SSRs were just
 * added to.
 */
class AddSsrPayUseCase(
    private val addSsr: AssistedAddSsrUseCase,
    private val payOrder: AssistedPayUseCase,
) {
    /**
     * Nothing runs until the returned Single is subscribed. An error emitted by either inner
     * Single passes through flatMap and map unchanged, so it is never turned into a Failure
     * variant.
     */
    operator fun invoke(
        orderId: String,
        ssr: List<Ssr>,
        payParams: PayParams,
    ): Single<AddSsrPayResponse> {
        // flatMap is needed because the next step may be another Single; the failure branches wrap
        // their value with Single.just and end the chain there.
        return addSsr(orderId, ssr).flatMap { addSsrResponse ->
            when (addSsrResponse) {
                is Response.Failure -> Single.just(
                    AddSsrPayResponse.Failure.AddSsrFailure(
                        failure = addSsrResponse,
                    ),
                )

                is Response.Success -> when (val addSsrResult = addSsrResponse.result) {
                    is AddSsrResult.Failure -> Single.just(
                        AddSsrPayResponse.Success(
                            result = AddSsrPayResult.Failure.AddSsrFailure(
                                failure = addSsrResult,
                            ),
                        ),
                    )

                    // AddSsrResult.Success is matched by equality rather than with is. For
                    // example, a Response.Success holding
                    // PayResult.ThreeDSecureVerificationRequired becomes
                    // AddSsrPayResponse.Success(AddSsrPayResult.ThreeDSecureVerificationRequired(params)).
                    AddSsrResult.Success -> payOrder(
                        orderId = orderId,
                        payParams = payParams,
                    ).map { payResponse ->
                        when (payResponse) {
                            is Response.Failure -> AddSsrPayResponse.Failure.PayFailure(
                                failure = payResponse,
                            )

                            is Response.Success -> when (val result = payResponse.result) {
                                is PayResult.Failure -> AddSsrPayResponse.Success(
                                    result = AddSsrPayResult.Failure.PayFailure(
                                        failure = result,
                                    ),
                                )

                                is PayResult.RedirectToAgencySiteRequired -> AddSsrPayResponse.Success(
                                    result = AddSsrPayResult.RedirectToAgencySiteRequired(
                                        params = result.params,
                                    ),
                                )

                                is PayResult.Success -> AddSsrPayResponse.Success(
                                    result = AddSsrPayResult.Success(
                                        bookingReference = result.bookingReference,
                                    ),
                                )

                                is PayResult.ThreeDSecureVerificationRequired -> AddSsrPayResponse.Success(
                                    result = AddSsrPayResult.ThreeDSecureVerificationRequired(
                                        params = result.params,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
