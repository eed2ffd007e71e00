package cyvatix.flights.search.informer.domain.interactor

import cyvatix.flights.search.informer.data.repository.EmergencyInformerRepository
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import io.reactivex.Completable

class EmergencyInformerInteractor(private val repository: EmergencyInformerRepository) {

    /** Loads the notice for a route given by the cities and countries of its ends. */
    fun requestInformerMessage(
        originCityCode: String,
        originCountryCode: String,
        destinationCityCode: String,
        destinationCountryCode: String
    ): Completable = repository.loadMessage(originCityCode, originCountryCode, destinationCityCode, destinationCountryCode)

    /** The loaded notice, if any. */
    fun getInformerMessage(): EmergencyInformerModel? = repository.informerMessage
}
