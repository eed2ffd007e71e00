package cyvatix.flights.booking.assisted.additionalbaggage.model

/**
 * The baggage offered to one passenger, and which of it is added.
 */
data class AdditionalBaggageItemGroupModel<T : AdditionalBaggageItemModel>(
    val passengerIndex: Int,
    val baggageItems: List<T>,
    val addedBaggageItems: List<T>,
)
