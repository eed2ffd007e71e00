package cyvatix.flights.search.informer.presentation

import cyvatix.flights.search.results.baseitem.ResultItem

/** The emergency informer card in the results list. */
data class EmergencyInformerItem(val model: EmergencyInformerModel) : ResultItem

/**
 * A link to open instead of the details sheet. The notices that the informer service sends carry
 * their links inside the message, so there is none: the details sheet opens.
 */
val EmergencyInformerModel.url: String?
    get() = null
