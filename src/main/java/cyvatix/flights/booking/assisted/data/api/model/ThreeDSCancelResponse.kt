/*
 * Serializable cancel response whose required success wrapper carries only the resulting booking
 * status.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.Serializable

@Serializable
class ThreeDSCancelResponse(val success: ThreeDSCancelResponseSuccess) {
  @Serializable
  class ThreeDSCancelResponseSuccess(val status: BookingStatusDto)
}
