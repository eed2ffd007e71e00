package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

/**
 * The JSON must hold a "success" object carrying a status; decoding fails without it.
 */
@Serializable
internal class ThreeDSCancelResponse(val success: ThreeDSCancelResponseSuccess) {
  @Serializable
  internal class ThreeDSCancelResponseSuccess(val status: BookingStatusDto)
}
