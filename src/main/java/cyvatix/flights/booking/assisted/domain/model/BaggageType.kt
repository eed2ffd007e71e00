package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/**
 * Checked baggage goes in the hold; carry-on baggage goes into the cabin.
 */
@Serializable
enum class BaggageType {
    CHECKED_BAGGAGE,
    CARRY_ON_BAGGAGE
}
