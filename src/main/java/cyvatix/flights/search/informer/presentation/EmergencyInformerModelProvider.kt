package cyvatix.flights.search.informer.presentation

/** Wraps a loaded notice into the results list item. */
class EmergencyInformerModelProvider {

    fun getViewModel(model: EmergencyInformerModel): EmergencyInformerItem = EmergencyInformerItem(model)
}
