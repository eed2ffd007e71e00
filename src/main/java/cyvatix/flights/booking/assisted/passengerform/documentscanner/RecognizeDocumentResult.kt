package cyvatix.flights.booking.assisted.passengerform.documentscanner

import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel

/**
 * The outcome of recognising a document picture: the form fields read from it, or the error.
 */
sealed class RecognizeDocumentResult {
    data class Success(val document: PassengerFormModel.DocumentFields) : RecognizeDocumentResult()
    data class Failure(val error: Throwable) : RecognizeDocumentResult()
}
