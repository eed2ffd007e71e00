/*
 * Reads the search id and the notice title at the moment of sending and hands them to the
 * statistics tracker.
 */
package cyvatix.flights.search.informer.domain.interactor

import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository
import cyvatix.flights.search.informer.domain.EmergencyInformerStatistics
import ru.cyvatix.repositories.searching.SearchDataRepository

/** Reports the informer card of the current search being shown and opened. */
class EmergencyInformerStatisticsInteractor(
    private val searchDataRepository: SearchDataRepository,
    private val emergencyInformerRepository: EmergencyInformerRepository,
    private val statistics: EmergencyInformerStatistics
) {

    fun sendEmergencyInformerShown() {
        // The title is the notice loaded at call time. It is null when none was found, the load
        // failed or it was cleared.
        statistics.trackShown(searchDataRepository.searchData?.searchId, emergencyInformerRepository.informerMessage?.title)
    }

    fun sendEmergencyInformerOpened() {
        statistics.trackOpened(searchDataRepository.searchData?.searchId, emergencyInformerRepository.informerMessage?.title)
    }
}
