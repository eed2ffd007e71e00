/*
 * Implements the assisted booking repository on top of the HTTP API and turns each call's Single
 * into a Single of Response, so errors arrive as Failure values instead of stream errors.
 * Initialization takes two requests: a click request whose result feeds the init request. Booking,
 * extra services, payment, order lookup and 3-D Secure cancellation then use an order id. Each
 * call converts domain models to DTOs and back through mapper objects. The API is the only state
 * the class holds.
 */
package cyvatix.flights.booking.assisted.data.repository

import cyvatix.flights.booking.assisted.data.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.data.api.model.ClickResponse
import cyvatix.flights.booking.assisted.data.api.model.InitParamsDto
import cyvatix.flights.booking.assisted.data.internal.mapper.AddSsrParamsDtoMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.AddSsrResultMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.BookResultMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.CancelThreeDSecureVerificationResultMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.BookParamsDtoMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.InitResultMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.OrderMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.PayResultMapper
import cyvatix.flights.booking.assisted.data.internal.mapper.PayParamsDtoMapper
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
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository

import io.reactivex.Single

import java.io.IOException

import kotlinx.serialization.SerializationException

import retrofit2.HttpException

/**
 * Holds nothing but the API, so one instance can serve several booking flows at once.
 */
class AssistedBookingRepositoryImpl(
    private val assistedBookingApi: AssistedBookingApi
) : AssistedBookingRepository {

    /**
     * The click and init requests run in sequence, and init starts only after the click succeeds.
     * If the click fails, its Failure is emitted unchanged and no init request is sent, so the
     * caller gets a single Response for both steps.
     */
    override fun init(initParams: AssistedBookingInitParams): Single<Response<InitResult>> =
        click(initParams)
            .flatMap { clickResponse ->
                when (clickResponse) {
                    is Response.Success -> init(initParams, clickResponse.result)
                    is Response.Failure -> Single.just(clickResponse)
                }
            }

    /**
     * The search id, the buy URL, the marker and the host are passed by position, so they must
     * follow the parameter order of the API method.
     */
    fun click(initParams: AssistedBookingInitParams): Single<Response<ClickResponse>> =
        assistedBookingApi.click(
            initParams.searchId,
            initParams.buyInfo.url,
            initParams.marker,
            initParams.buyInfo.host
        ).wrapToResponse()

    /**
     * Builds the init body from the click id, URL and params in the click response. The mapper
     * runs before wrapToResponse, so an exception thrown while mapping also becomes a Failure
     * rather than an error signal.
     */
    fun init(initParams: AssistedBookingInitParams, clickResponse: ClickResponse): Single<Response<InitResult>> =
        assistedBookingApi.init(
            initParams.searchId,
            initParams.buyInfo.url,
            InitParamsDto(
                clickResponse.strClickId,
                clickResponse.url,
                clickResponse.params
            )
        ).map(InitResultMapper::InitResult)
            .wrapToResponse()

    /**
     * The request DTO is built when book is called, before the Single exists, so an exception
     * thrown while building it leaves this method directly instead of arriving as a Failure.
     */
    override fun book(orderId: String, bookParams: BookParams): Single<Response<BookResult>> =
        assistedBookingApi.book(orderId, BookParamsDtoMapper.BookParamsDto(bookParams))
            .map(BookResultMapper::BookResult)
            .wrapToResponse()

    /**
     * Sends the whole list of services in one request. The same eager DTO building applies as in
     * book.
     */
    override fun addSsr(orderId: String, ssr: List<Ssr>): Single<Response<AddSsrResult>> =
        assistedBookingApi.addSsr(orderId, AddSsrParamsDtoMapper.AddSsrParamsDto(ssr))
            .map(AddSsrResultMapper::AddSsrResult)
            .wrapToResponse()

    /**
     * Follows the same flow as book: the DTO is built eagerly, then the response is mapped and
     * wrapped.
     */
    override fun pay(orderId: String, payParams: PayParams): Single<Response<PayResult>> =
        assistedBookingApi.pay(orderId, PayParamsDtoMapper.PayParamsDto(payParams))
            .map(PayResultMapper::PayResult)
            .wrapToResponse()

    /**
     * No request body is sent, so only the API call and the mapping to Order can fail.
     */
    override fun getOrder(orderId: String): Single<Response<Order>> =
        assistedBookingApi.order(orderId)
            .map(OrderMapper::Order)
            .wrapToResponse()

    /**
     * Only the order id is sent, and the reply is mapped like the other calls.
     */
    override fun cancelThreeDSecureVerification(orderId: String): Single<Response<CancelThreeDSecureVerificationResult>> =
        assistedBookingApi.cancelThreeDS(orderId)
            .map(CancelThreeDSecureVerificationResultMapper::CancelThreeDSecureVerificationResult)
            .wrapToResponse()
}

// Wraps a successful value into Response.Success and maps errors to the matching Response.Failure kind.
private inline fun <T> Single<T>.wrapToResponse(): Single<Response<T>> =
    map<Response<T>> { result -> Response.Success(result) }
        .onErrorReturn { exception ->
            when (exception) {
                is HttpException -> Response.Failure.HttpError(
                    exception.code(),
                    exception.message(),
                    exception.response()?.headers()?.toString(),
                    exception
                )
                is IOException -> Response.Failure.NetworkError(exception)
                is SerializationException -> Response.Failure.SerializationError(exception)
                else -> Response.Failure.UnexpectedError(exception)
            }
        }
