package cyvatix.flights.search.engine.service.model.start.request

import kotlinx.serialization.Serializable

@Serializable
data class SearchParamsDto(
    val directions: List<DirectionDto>,
    val passengers: PassengersDto,
    val trip_class: String,
) {

    /**
     * One leg of the route; date is an ISO date (yyyy-MM-dd), origin and destination are city or
     * airport IATA codes.
     */
    @Serializable
    data class DirectionDto(
        val origin: String,
        val destination: String,
        val date: String,
    )

    @Serializable
    data class PassengersDto(
        val adults: Int,
        val children: Int,
        val infants: Int,
    )
}
