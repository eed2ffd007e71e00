package cyvatix.flights.search.informer.presentation.details

/** The bottom sheet with the full travel-restriction notice. Both texts are HTML. */
interface EmergencyInformerDetailsView {

    fun showTitle(title: String)

    fun showContent(content: String)
}
