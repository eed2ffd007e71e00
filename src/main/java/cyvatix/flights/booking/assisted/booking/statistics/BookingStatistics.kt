/*
 * Turns booking-screen actions and book responses into analytics events, each of which goes to
 * AssistedBookingStatistics.trackEvent. Most methods build one fixed event with preset source,
 * step and previous-page values, so the caller only has to choose which method to call. Methods
 * that report per-passenger data read the passengers list from BookingParamsRepository at the
 * moment of the call. The repository must therefore already hold booking params whose passengers
 * cover the given indexes. Book responses are split twice: first by the Response kind, then by the
 * BookResult kind, and each BookResult kind maps to one RequestStatus.
 */
package cyvatix.flights.booking.assisted.booking.statistics

import cyvatix.flights.booking.assisted.booking.validation.BookingParamsValidationError
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.BookResult
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics
import cyvatix.flights.booking.assisted.statistics.event.AdditionalServicesPageShownEvent
import cyvatix.flights.booking.assisted.statistics.event.AssistedExitClickEvent
import cyvatix.flights.booking.assisted.statistics.event.AssistedExitSuccessEvent
import cyvatix.flights.booking.assisted.statistics.event.BaggageAvailableEvent
import cyvatix.flights.booking.assisted.statistics.event.BaggageOpenedEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingLoadingErrorShownEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingPageShownEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingPageSubmitEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingStatusRequestFailedEvent
import cyvatix.flights.booking.assisted.statistics.event.BookingStatusRequestStatusEvent
import cyvatix.flights.booking.assisted.statistics.event.ContactsDataFilledEvent
import cyvatix.flights.booking.assisted.statistics.event.ContactsDataInvalidEvent
import cyvatix.flights.booking.assisted.statistics.event.InsuranceAvailableEvent
import cyvatix.flights.booking.assisted.statistics.event.ListSsrAvailableEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataInvalidEvent
import cyvatix.flights.booking.assisted.statistics.event.PassengerDataOpenedEvent
import cyvatix.flights.booking.assisted.statistics.event.PaymentPageShownEvent
import cyvatix.flights.booking.assisted.statistics.event.TariffChangeAvailableEvent
import cyvatix.flights.booking.assisted.statistics.param.AdditionalServiceCode
import cyvatix.flights.booking.assisted.statistics.param.AssistedExitSource
import cyvatix.flights.booking.assisted.statistics.param.BookingStep
import cyvatix.flights.booking.assisted.statistics.param.ContactsFormField
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource
import cyvatix.flights.booking.assisted.statistics.param.Request
import cyvatix.flights.booking.assisted.statistics.param.RequestStatus

/**
 * Keeps no mutable state of its own, and the repository is only read, to find passenger types.
 */
class BookingStatistics(
    private val assistedBookingStatistics: AssistedBookingStatistics,
    private val bookingParamsRepository: BookingParamsRepository
) {

    fun trackOpenBookingScreenEvent() {
        // The second argument is null for this initial show, while the page events below name
        // Page.BOOKING as previousPage.
        assistedBookingStatistics.trackEvent(BookingPageShownEvent(PageShownSource.INIT, null))
    }

    /**
     * Built the same way as trackOpenServicesScreenEvent; only the single service code differs,
     * INSURANCE here.
     */
    fun trackOpenInsurancesScreenEvent() {
        assistedBookingStatistics.trackEvent(
            AdditionalServicesPageShownEvent(
                additionalServiceCodes = listOf(AdditionalServiceCode.INSURANCE),
                source = PageShownSource.PREV_STEP_SUBMIT,
                previousPage = Page.BOOKING
            )
        )
    }

    fun trackOpenServicesScreenEvent() {
        assistedBookingStatistics.trackEvent(
            AdditionalServicesPageShownEvent(
                additionalServiceCodes = listOf(AdditionalServiceCode.ADDITIONAL_SERVICE),
                source = PageShownSource.PREV_STEP_SUBMIT,
                previousPage = Page.BOOKING
            )
        )
    }

    /**
     * Uses the same PREV_STEP_SUBMIT source and BOOKING previous page as the additional-services
     * events, since the step before is the booking page.
     */
    fun trackOpenPaymentScreenEvent() {
        assistedBookingStatistics.trackEvent(
            PaymentPageShownEvent(
                source = PageShownSource.PREV_STEP_SUBMIT,
                previousPage = Page.BOOKING
            )
        )
    }

    fun trackSuccessBookClickedEvent() {
        assistedBookingStatistics.trackEvent(BookingPageSubmitEvent)
    }

    fun trackFareChangeAvailableEvent() {
        assistedBookingStatistics.trackEvent(TariffChangeAvailableEvent)
    }

    /**
     * Sends three events in a fixed order, insurances then services then baggages, whatever the
     * contents of each list; nothing here filters them.
     */
    fun trackAdditionalFeaturesAvailableEvent(additionalFeatures: AdditionalFeatures) {
        assistedBookingStatistics.trackEvent(InsuranceAvailableEvent(additionalFeatures.insurances))
        assistedBookingStatistics.trackEvent(ListSsrAvailableEvent(additionalFeatures.services))
        assistedBookingStatistics.trackEvent(BaggageAvailableEvent(additionalFeatures.baggages))
    }

    fun trackRedirectToGatePurchasePageEvent() {
        assistedBookingStatistics.trackEvent(
            AssistedExitSuccessEvent(
                source = AssistedExitSource.HAS_SPECIAL_REQUESTS,
                step = BookingStep.BOOK
            )
        )
    }

    /**
     * Has the same source and step as trackCancelLoadingDataEvent, but sets baggageInfoRequired to
     * false, where the cancel variant leaves that argument at its default.
     */
    fun trackRedirectToGatePurchasePageAfterThreeLoadingRetries() {
        assistedBookingStatistics.trackEvent(
            AssistedExitSuccessEvent(
                source = AssistedExitSource.ASSISTED_LOADING_ERROR,
                step = BookingStep.INIT,
                baggageInfoRequired = false
            )
        )
    }

    fun trackCancelLoadingDataEvent() {
        assistedBookingStatistics.trackEvent(
            AssistedExitSuccessEvent(
                source = AssistedExitSource.ASSISTED_LOADING_ERROR,
                step = BookingStep.INIT
            )
        )
    }

    /**
     * Records only the exit click; trackExitConfirmedEvent records the completed exit with the
     * same CLOSE source and BOOK step.
     */
    fun trackShowExitConfirmationEvent() {
        assistedBookingStatistics.trackEvent(
            AssistedExitClickEvent(
                source = AssistedExitSource.CLOSE,
                step = BookingStep.BOOK
            )
        )
    }

    fun trackExitConfirmedEvent() {
        assistedBookingStatistics.trackEvent(
            AssistedExitSuccessEvent(
                source = AssistedExitSource.CLOSE,
                step = BookingStep.BOOK
            )
        )
    }

    /**
     * Both values are forwarded unchanged; this method neither counts retries nor checks the
     * number.
     */
    fun trackLoadingDataErrorEvent(error: String, retriesNumber: Int) {
        assistedBookingStatistics.trackEvent(
            BookingLoadingErrorShownEvent(
                error = error,
                retriesNumber = retriesNumber
            )
        )
    }

    /**
     * Sends one event per passenger error and merges all contact errors into at most one event. An
     * empty list sends nothing, and error kinds other than these two are ignored.
     */
    fun trackBookParamsValidationErrorEvent(errors: List<BookingParamsValidationError>) {
        errors
            .filterIsInstance<BookingParamsValidationError.PassengersDataInvalid>()
            .forEach {
                // Booking params are fetched again for each error. The index must be valid for the
                // passengers list or the lookup throws; for example, index 2 needs at least three
                // passengers.
                val passenger = bookingParamsRepository.getBookingParams().passengers[it.passengerIndex]
                assistedBookingStatistics.trackEvent(
                    PassengerDataInvalidEvent(
                        passengerPosition = it.passengerIndex,
                        passengerType = passenger.type
                    )
                )
            }

        // associate keys the map by form field, so two EmailError entries give one EMAIL entry.
        // With both kinds present the map has two entries, each valued "invalid value".
        val contactsDataInvalidInfo = errors
            .filterIsInstance<BookingParamsValidationError.ContactsError>()
            .associate {
                // The when is the lambda's result, so it must cover every ContactsError kind; a
                // new kind will not compile until it is mapped here.
                when (it) {
                    BookingParamsValidationError.ContactsError.EmailError -> ContactsFormField.EMAIL to "invalid value"
                    BookingParamsValidationError.ContactsError.PhoneNumberError -> ContactsFormField.PHONE to "invalid value"
                }
            }

        // Skips the event when there were no contact errors, so a failure with only passenger
        // errors sends no empty contacts event.
        if (contactsDataInvalidInfo.isNotEmpty()) {
            assistedBookingStatistics.trackEvent(
                ContactsDataInvalidEvent(
                    contactsDataInvalidInfo = contactsDataInvalidInfo
                )
            )
        }
    }

    fun trackContactsDataFilled() {
        assistedBookingStatistics.trackEvent(
            ContactsDataFilledEvent
        )
    }

    fun trackOpenPassengerScreen(passengerIndex: Int) {
        // The index is reported as the position unchanged, so positions count from the same base
        // as the list. An index outside the passengers list throws before any event is sent.
        val passenger = bookingParamsRepository.getBookingParams().passengers[passengerIndex]
        assistedBookingStatistics.trackEvent(
            PassengerDataOpenedEvent(
                passengerPosition = passengerIndex,
                passengerType = passenger.type
            )
        )
    }

    fun trackOpenAdditionalBaggageScreenEvent() {
        assistedBookingStatistics.trackEvent(BaggageOpenedEvent)
    }

    fun trackBookResponseEvent(response: Response<BookResult>) {
        // A transport success still goes to the success tracker even when the booking was
        // rejected; that tracker then reports the rejection through the BookResult kind.
        when (response) {
            is Response.Success<BookResult> -> trackBookResponseSuccessEvent(response.result)
            is Response.Failure -> trackBookResponseFailedEvent(response)
        }
    }

    /**
     * Sends exactly one status event. A PriceChanged result is reported as a Price built from
     * tariffPaymentInfo's currency and totalAmount, which is the new total.
     */
    fun trackBookResponseSuccessEvent(result: BookResult) {
        assistedBookingStatistics.trackEvent(
            BookingStatusRequestStatusEvent(
                request = Request.BOOK,
                status = when (result) {
                    is BookResult.Success -> RequestStatus.Success
                    is BookResult.Failure.PriceChanged -> RequestStatus.PriceChange(
                        newPrice = Price(
                            currencyCode = result.tariffPaymentInfo.currency,
                            value = result.tariffPaymentInfo.totalAmount
                        )
                    )
                    is BookResult.Failure.ValidationError -> RequestStatus.ValidationError(
                        field = result.field,
                        message = result.message
                    )
                    is BookResult.Failure.GenericError -> RequestStatus.Error(message = result.message)
                    // These two kinds are matched by equality rather than by type. Because the
                    // when is an expression, it must cover every BookResult kind.
                    BookResult.Failure.NotAvailableError -> RequestStatus.Unavailable
                    BookResult.Failure.UnknownError -> RequestStatus.Unknown
                }
            )
        )
    }

    /**
     * Forwards the Failure unchanged and tags it as a BOOK request, as the success path does. It
     * can also be called directly instead of through trackBookResponseEvent.
     */
    fun trackBookResponseFailedEvent(failure: Response.Failure) {
        assistedBookingStatistics.trackEvent(
            BookingStatusRequestFailedEvent(
                request = Request.BOOK,
                failure = failure
            )
        )
    }
}
