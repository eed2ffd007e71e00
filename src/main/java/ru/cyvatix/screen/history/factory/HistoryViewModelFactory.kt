package ru.cyvatix.screen.history.factory

import ru.cyvatix.db.objects.HistoryDbModel
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.screen.history.model.HistoryViewModelItem

/**
 * Turns the stored searches into the history list: the route as city names (the origin of every
 * segment, then the last destination), its dates, price, passengers and class.
 */
class HistoryViewModelFactory(private val blockingPlacesRepository: BlockingPlacesRepository) {

    fun toViewModel(historyItems: List<HistoryDbModel>): HistoryViewModel =
        HistoryViewModel(historyItems.filter { it.segments.isNotEmpty() }.map(::toViewModelItem))

    fun toViewModelItem(item: HistoryDbModel): HistoryViewModelItem {
        val iatas = item.segments.map { it.origin } + item.segments.last().destination
        return HistoryViewModelItem(
            id = item.id,
            serverId = item.serverId,
            places = iatas.map(::placeName),
            dates = item.segments.map { it.date },
            price = item.price,
            passengers = item.passengers,
            tripClass = item.tripClass,
            isOutdated = !item.isDepartDateActual,
            isComplex = item.isComplex
        )
    }

    private fun placeName(iata: String): String =
        runCatching { blockingPlacesRepository.getCityNameForIataSync(iata) }.getOrNull()
            ?.takeIf { it.isNotEmpty() } ?: iata
}
