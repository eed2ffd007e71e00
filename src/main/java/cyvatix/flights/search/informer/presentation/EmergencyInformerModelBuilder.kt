package cyvatix.flights.search.informer.presentation

import cyvatix.flights.search.informer.domain.interactor.EmergencyInformerInteractor

/** The emergency informer item of the results, when a notice was loaded for the searched route. */
class EmergencyInformerModelBuilder(
    private val interactor: EmergencyInformerInteractor,
    private val modelProvider: EmergencyInformerModelProvider
) {

    fun build(): EmergencyInformerItem? = interactor.getInformerMessage()?.let(modelProvider::getViewModel)
}
