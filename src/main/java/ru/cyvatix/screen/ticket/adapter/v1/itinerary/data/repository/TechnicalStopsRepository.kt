/*
 * Maps a flight's technical stops to models that pair each airport code with its city name, looked
 * up synchronously for each stop.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.repository

import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.TechnicalStop

class TechnicalStopsRepository(private val blockingPlacesRepository: BlockingPlacesRepository) {

    /**
     * A null technicalStops yields an empty list, never null.
     */
    fun getStops(flight: Flight): List<TechnicalStop> =
        flight.technicalStops?.map {
            TechnicalStop(it.airportCode, blockingPlacesRepository.getCityForIataSync(it.airportCode).cityName)
        } ?: emptyList()
}
