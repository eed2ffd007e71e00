package cyvatix.flights.booking.assisted.services.model

/**
 * One row of the services list: the service and whether the user has chosen it.
 */
data class AdditionalServiceItemModel(
    val additionalService: AdditionalServiceModel,
    val isChecked: Boolean
)
