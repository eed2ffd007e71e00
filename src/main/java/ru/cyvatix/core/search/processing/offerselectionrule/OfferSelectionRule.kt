package ru.cyvatix.core.search.processing.offerselectionrule

import ru.cyvatix.core.search.`object`.Offer

/**
 * Picks the offer a ticket shows out of its offers, grouped as trip class -> offer key -> offer.
 */
interface OfferSelectionRule {

  /** Null when there is no offer at all. */
  fun applyTo(offers: Map<String, Map<String, Offer>>?): Offer?
}
