@file:JvmName("ProposalHelperKt")

package ru.cyvatix.core.search.processing

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Offer

/**
 * Copies both map levels and every offer, so changes to the copy (baggage, price) never reach the
 * parsed data. Order is kept.
 */
fun deepOffersCopy(
  offers: LinkedHashMap<String, LinkedHashMap<String, Offer>>?
): LinkedHashMap<String, LinkedHashMap<String, Offer>>? {
  if (offers == null) return null
  val copy = LinkedHashMap<String, LinkedHashMap<String, Offer>>()
  for ((tripClass, gateOffers) in offers) {
    val gateCopy = LinkedHashMap<String, Offer>()
    for ((key, offer) in gateOffers) {
      gateCopy[key] = offer.copyOffer()
    }
    copy[tripClass] = gateCopy
  }
  return copy
}

/**
 * Keeps only the offers whose price includes checked baggage for the whole trip; trip classes left
 * with no such offer are dropped.
 */
fun extractBaggageOffers(
  offers: LinkedHashMap<String, LinkedHashMap<String, Offer>>?
): LinkedHashMap<String, LinkedHashMap<String, Offer>> {
  val result = LinkedHashMap<String, LinkedHashMap<String, Offer>>()
  if (offers == null) return result
  for ((tripClass, gateOffers) in offers) {
    val withBaggage = LinkedHashMap<String, Offer>()
    for ((key, offer) in gateOffers) {
      if (offer.minBaggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED) {
        withBaggage[key] = offer
      }
    }
    if (withBaggage.isNotEmpty()) {
      result[tripClass] = withBaggage
    }
  }
  return result
}

private fun Offer.copyOffer(): Offer {
  val source = this
  return Offer().apply {
    price = source.price
    unifiedPrice = source.unifiedPrice
    currency = source.currency
    url = source.url
    flightBaggage = source.flightBaggage
    flightsHandbags = source.flightsHandbags
    baggageInfo = source.baggageInfo
    multiplier = source.multiplier
    fake = source.fake
  }
}
