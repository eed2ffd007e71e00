package cyvatix.flights.booking.assisted.passengerform.documentscanner

import android.net.Uri

/**
 * The outcome of taking a document picture with the camera app: the uri the picture was written
 * to, or why the camera could not be used.
 */
sealed class TakePictureResult {
    data class Success(val imageUri: Uri) : TakePictureResult()
    data class Failure(val error: Throwable) : TakePictureResult()
}
