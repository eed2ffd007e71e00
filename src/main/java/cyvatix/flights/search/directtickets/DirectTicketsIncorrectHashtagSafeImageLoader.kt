package cyvatix.flights.search.directtickets

import cyvatix.common.ui.widget.multicarrierlogo.CarrierLogoMeta
import cyvatix.common.ui.widget.multicarrierlogo.MultiCarrierLogoView
import cyvatix.flights.search.directtickets.DirectTicketsViewModel.ItemViewModel

/**
 * Loads the carrier logos of the rows of one direct tickets block. Carrier codes may come with a
 * '#' (a code-share mark); in a logo url it would start the url's fragment and the request would
 * miss, so the mark is dropped before the logo is requested. The cleaned logos are computed once per
 * block, keyed by the row's ticket sign.
 */
class DirectTicketsIncorrectHashtagSafeImageLoader(model: DirectTicketsViewModel) {

    private val logosBySignature: Map<String, List<CarrierLogoMeta>> =
        model.items.associate { item -> item.signature to item.logos.map(::withoutHashtag) }

    fun load(view: MultiCarrierLogoView, item: ItemViewModel) {
        view.setData(logosBySignature[item.signature] ?: item.logos.map(::withoutHashtag))
    }

    private fun withoutHashtag(logo: CarrierLogoMeta): CarrierLogoMeta =
        if (logo.code.contains(HASHTAG)) logo.copy(code = logo.code.replace(HASHTAG, "")) else logo

    private companion object {
        const val HASHTAG = "#"
    }
}
