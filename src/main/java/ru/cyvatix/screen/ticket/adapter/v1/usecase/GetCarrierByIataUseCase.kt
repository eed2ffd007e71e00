/*
 * Builds a Carrier for an IATA code from synchronously fetched airline info.
 */
package ru.cyvatix.screen.ticket.adapter.v1.usecase

import ru.cyvatix.repositories.airlines.AirlinesInfoRepository
import ru.cyvatix.screen.ticket.domain.model.Carrier

class GetCarrierByIataUseCase(private val airlinesInfoRepository: AirlinesInfoRepository) {

    operator fun invoke(iata: String): Carrier {
        val airlineInfo = airlinesInfoRepository.getAirlineInfoSync(iata)
        // Missing info makes the code itself the name and leaves the color null.
        val name = airlineInfo?.name ?: iata
        val color = airlineInfo?.uiColor
        return Carrier(iata, name, color)
    }
}
