package ru.cyvatix.core.search.processing.offerselectionrule

import ru.cyvatix.core.search.`object`.Offer

/**
 * Takes the cheapest offer by unified price; on equal prices the first one met wins.
 */
object MinPriceRule : OfferSelectionRule {

  override fun applyTo(offers: Map<String, Map<String, Offer>>?): Offer? =
    offers?.values
      ?.flatMap { it.values }
      ?.minByOrNull { it.unifiedPrice ?: Long.MAX_VALUE }
}
