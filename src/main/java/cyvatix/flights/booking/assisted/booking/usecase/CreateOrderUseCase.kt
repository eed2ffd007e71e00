/*
 * Starts an assisted booking order through the repository and unwraps the response into init data,
 * or fails with a RuntimeException. The raw response is recorded as a statistics event before it
 * is unwrapped. Once init data is available, the chain then sets common statistics params, tracks
 * ticket-click and baggage events, seeds booking params and stores the init data. These steps run
 * in chain order, so common params are already set when the later events are tracked.
 */
package cyvatix.flights.booking.assisted.booking.usecase

import androidx.core.os.bundleOf
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.domain.model.InitResult
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.BaggageAvailableEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingStatusRequestFailedEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingStatusRequestStatusEvent
import cyvatix.flights.booking.assisted.statistics.event.TicketClickSuccessEvent
import cyvatix.flights.booking.assisted.statistics.param.Request
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus
import com.smartlook.sdk.smartlook.Smartlook
import io.reactivex.Single

/**
 * initParams is fixed per instance, so every invoke sends the same init request.
 */
class CreateOrderUseCase(
  val assistedBookingRepository: AssistedBookingRepository,
  val assistedBookingStatistics: AssistedBookingStatistics,
  val initDataRepository: AssistedBookingInitDataRepository,
  val initParams: AssistedBookingInitParams,
  val bookingParamsRepository: BookingParamsRepository,
) {

  /**
   * trackInitResponseEvent runs before flatMap, so both success and failure responses are tracked.
   * An error raised by init itself skips all tracking. Both failure levels end with the same
   * message, so callers cannot tell them apart.
   */
  operator fun invoke(): Single<AssistedBookingInitData> =
    assistedBookingRepository.init(initParams)
      .doOnSuccess(::trackInitResponseEvent)
      .flatMap { response ->
        when (response) {
          is Response.Success -> {
            when (val result = response.result) {
              is InitResult.Success -> Single.just(result.initData)
              is InitResult.Failure -> Single.error(RuntimeException("Failed to init order"))
            }
          }
          is Response.Failure -> Single.error(RuntimeException("Failed to init order"))
        }
      }
      .doOnSuccess(::setUpStatisticsCommonParams)
      .doOnSuccess(::trackTicketClickSuccessEvent)
      .doOnSuccess(::trackBaggageAvailableEvent)
      .doOnSuccess(::setUpInitialBookingParams)
      .doOnSuccess { initDataRepository.setInitData(it) }

  fun trackInitResponseEvent(response: Response<InitResult>) {
    when (response) {
      is Response.Success -> {
        trackInitResponseSuccessEvent(response.result)
      }
      is Response.Failure -> {
        trackInitResponseFailedEvent(response)
      }
    }
  }

  /**
   * GenericError carries a message and is matched by type. NotAvailableError and UnknownError are
   * matched as single instances.
   */
  fun trackInitResponseSuccessEvent(result: InitResult) {
    val eventParam = Request.INIT
    val statusParam = when (result) {
      is InitResult.Success -> RequestStatus.Success
      is InitResult.Failure.GenericError -> RequestStatus.Error(result.message)
      InitResult.Failure.NotAvailableError -> RequestStatus.Unavailable
      InitResult.Failure.UnknownError -> RequestStatus.Unknown
    }
    assistedBookingStatistics.trackEvent(BookingStatusRequestStatusEvent(eventParam, statusParam))
  }

  fun trackInitResponseFailedEvent(response: Response.Failure) {
    assistedBookingStatistics.trackEvent(BookingStatusRequestFailedEvent(Request.INIT, response))
  }

  /**
   * searchId comes from the constructor's initParams, while the other ids come from the response.
   */
  fun setUpStatisticsCommonParams(initData: AssistedBookingInitData) {
    assistedBookingStatistics.setCommonParams(
      AssistedBookingStatistics.CommonParams(
        clickId = initData.clickId,
        orderId = initData.orderId,
        gateId = initData.gateInfo.id,
        searchId = initParams.searchId,
      )
    )
  }

  fun trackTicketClickSuccessEvent(initData: AssistedBookingInitData) {
    val event = TicketClickSuccessEvent(
      clickId = initData.clickId,
      gateId = initData.gateInfo.id,
      gateLabel = initData.gateInfo.label
    )
    assistedBookingStatistics.trackEvent(event)
    // This is a second, separate tracking path with the same order and search ids, sent to
    // Smartlook rather than assistedBookingStatistics.
    Smartlook.trackCustomEvent(
      "Ticket Click Success",
      bundleOf(
        "order_id" to initData.orderId,
        "search_id" to initParams.searchId
      )
    )
  }

  fun trackBaggageAvailableEvent(initData: AssistedBookingInitData) {
    val baggages = initData.additionalFeatures.baggages
    assistedBookingStatistics.trackEvent(BaggageAvailableEvent(baggages))
  }


  fun setUpInitialBookingParams(initData: AssistedBookingInitData) {
    val emptyContacts = BookingParams.Contacts(email = "", phoneNumber = "")
    // total is only a capacity hint. The list length is adults plus children plus infants, in that
    // order. For example, 2 adults, 1 child and 0 infants give [ADULT, ADULT, CHILDREN].
    val emptyPassengers = buildList<BookingParams.Passenger>(initData.passengersCount.total) {
      repeat(initData.passengersCount.adults) {
        add(BookingParams.Passenger(BookParams.PassengerType.ADULT))
      }
      repeat(initData.passengersCount.children) {
        add(BookingParams.Passenger(BookParams.PassengerType.CHILDREN))
      }
      repeat(initData.passengersCount.infants) {
        add(BookingParams.Passenger(BookParams.PassengerType.INFANT))
      }
    }

    // first throws NoSuchElementException if no tariff is selected. Inside doOnSuccess, that turns
    // the Single into an error, and setInitData never runs.
    val selectedTariffId = initData.tariffs.first { it.isSelected }.id

    // This runs before setInitData, so stored init data always has booking params seeded alongside
    // it.
    bookingParamsRepository.setBookingParams(
      BookingParams(
        contacts = emptyContacts,
        passengers = emptyPassengers,
        fareId = selectedTariffId,
      )
    )
  }
}
