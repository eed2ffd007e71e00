package cyvatix.flights.search.informer.presentation.details

import cyvatix.flights.search.informer.presentation.EmergencyInformerModel

/**
 * Shows the notice of [model] and opens the links inside it through [openUrl].
 */
class EmergencyInformerDetailsPresenter(
    private val model: EmergencyInformerModel,
    private val openUrl: (url: String) -> Unit
) {

    private var view: EmergencyInformerDetailsView? = null

    fun attachView(view: EmergencyInformerDetailsView) {
        this.view = view
        view.showTitle(model.title)
        view.showContent(model.message)
    }

    fun detachView() {
        view = null
    }

    fun onUrlClicked(url: String) {
        openUrl(url)
    }
}
