/*
 * Answers whether baggage features are available by reading the repository's flag on every call,
 * with nothing cached here.
 */
package ru.cyvatix.screen.ticket.features.baggage.domain

import ru.cyvatix.repositories.baggage.BaggageInfoRepository

class TicketBaggageInteractor(
    private val baggageInfoRepository: BaggageInfoRepository
) {
    fun isBaggageFeaturesAvailable(): Boolean {
        return baggageInfoRepository.isBaggageInfoAvailable
    }
}
