/*
 * Compares proposals by price and baggage offer, and orders a proposal's booking gates.
 * sortedAgencyCodes sorts the gate codes by the unified price of each gate's first offer and
 * splits airlines from agencies. It then moves agencies tied with the cheapest price to the front
 * and inserts the airline block at position 0 or 1. Gate data comes from getGate, which matches
 * GateData.id rather than the map key and falls back to an empty GateData.
 */
package ru.cyvatix.core.utils

import android.text.TextUtils
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Offer
import ru.cyvatix.core.search.`object`.Proposal

/**
 * A null proposal counts as Long.MAX_VALUE, so any lower price wins, and equal prices return
 * false.
 */
fun Proposal.cheaperThan(proposal: Proposal?): Boolean {
  val myPrice = price
  val comparePrice = proposal?.price ?: Long.MAX_VALUE
  return myPrice < comparePrice
}

/**
 * Returns false when this proposal has no baggage offer and true when the other proposal or its
 * baggage offer is missing. Otherwise this offer must have a strictly lower unified price.
 */
fun Proposal.baggageOfferCheaper(proposal: Proposal?): Boolean {
  return baggageOffer?.let { myOffer ->
    proposal?.baggageOffer
      ?.let { it.unifiedPrice > myOffer.unifiedPrice }
      ?: true
  } ?: false
}

internal fun Proposal.sortOffers(gatesInfo: Map<String, GateData>) {
  // A linkedMapOf keeps insertion order, so pureOffers iterates in sortedAgencyCodes order, and
  // codes absent from pureOffers get null values.
  pureOffers = linkedMapOf(*sortedAgencyCodes(gatesInfo).map { it to pureOffers[it] }.toTypedArray())
}

/**
 * Both throw if the segments or their flights are empty.
 */
internal val Proposal.firstFlight: Flight get() = segments.first().flights.first()
internal val Proposal.lastFlight: Flight get() = segments.last().flights.last()
private fun getGate(gates: Map<String, GateData>, id: String) = gates.entries.find { it.value.id == id }?.value ?: GateData()

internal fun Proposal.carriers() = allFlights.map { it.operatingCarrier }.distinct()
/**
 * Collects the distinct operating carriers in flight order. With a single carrier the validating
 * carrier is returned instead; otherwise carriers AA, BB, AA give "AA,BB".
 */
private fun Proposal.createAirlineString(): String {
  val airlines: MutableList<String> = ArrayList()

  for (flight in allFlights) {
    if (!airlines.contains(flight.operatingCarrier)) {
      airlines.add(flight.operatingCarrier)
    }
  }
  return if (airlines.size == 1) validatingCarrier else TextUtils.join(",", airlines)
}

internal fun Proposal.extractFlightMetas(): List<FlightMeta> {
  val flightMetas = allFlights.map { it.toFlightMeta() }
  // Keeps the first FlightMeta for each carrierIata, so later flights by the same carrier are
  // dropped.
  return flightMetas.distinctBy { it.carrierIata }
}

/**
 * Sorts ascending by the first offer's unified price: 1200 against 1500 gives -300, so the first
 * gate goes earlier. A gate with no offers throws.
 */
private fun Proposal.priceComparator(gates: Map<String, GateData>) = Comparator<String> { gate1, gate2 ->
  val firstGateOffer = (offers[gate1] as LinkedHashMap<String, Offer>?)?.values?.firstOrNull()
    ?: throw RuntimeException("Offer is null")
  val secondGateOffer = (offers[gate2] as LinkedHashMap<String, Offer>?)?.values?.firstOrNull()
    ?: throw RuntimeException("Offer is null")
  val firstGate = getGate(gates, gate1)
  val secondGate = getGate(gates, gate2)
  var compareValue = (firstGateOffer.unifiedPrice - secondGateOffer.unifiedPrice).toInt()
  if (compareValue == 0) compareValue = compareSamePriceGates(firstGate, firstGateOffer, secondGate, secondGateOffer)
  compareValue
}

// Gates that promote the proposal's airlines come first, then ordering is by price
internal fun Proposal.bestPriceAgenciesComparator(gates: Map<String, GateData>): Comparator<String> {
  // The string is built once per comparator. A gate counts as favoured only when its
  // raiseProductivityAirlines contains this whole string, so a multi-carrier proposal must match
  // the joined list.
  val airlineString = createAirlineString()

  return Comparator { gate1, gate2 ->
    val firstGateOffer = (offers[gate1] as LinkedHashMap<String, Offer>?)?.values?.firstOrNull()
    val secondGateOffer = (offers[gate2] as LinkedHashMap<String, Offer>?)?.values?.firstOrNull()
    if (firstGateOffer != null && secondGateOffer != null) {
      val firstGate = getGate(gates, gate1)
      val secondGate = getGate(gates, gate2)
      val firstFavoriteAirline = firstGate.raiseProductivityAirlines?.contains(airlineString) == true
      val secondFavoriteAirline = secondGate.raiseProductivityAirlines?.contains(airlineString) == true
      // Favour outranks price, so a favoured gate at a higher price still sorts ahead.
      when {
        firstFavoriteAirline && !secondFavoriteAirline -> -1
        !firstFavoriteAirline && secondFavoriteAirline -> 1
        else -> {
          val compareValue = (firstGateOffer.unifiedPrice - secondGateOffer.unifiedPrice).toInt()
          if (compareValue != 0) {
            compareValue
          } else {
            compareSamePriceGates(firstGate, firstGateOffer, secondGate, secondGateOffer)
          }
        }
      }
    } else {
      throw RuntimeException("Offer is null")
    }
  }
}

// Higher productivity goes first; on a tie, offers with included baggage win
private fun compareSamePriceGates(firstGateData: GateData, firstGateOffer: Offer, secondGateData: GateData, secondGateOffer: Offer) =
  ((firstGateData.productivity * firstGateOffer.multiplier).compareTo(secondGateData.productivity * secondGateOffer.multiplier) * -1)
    .takeIf { it != 0 }
    ?: compareBaggage(firstGateOffer, secondGateOffer)

/**
 * Only a difference decides: when both offers or neither include baggage, the result is 0.
 */
private fun compareBaggage(firstGateOffer: Offer, secondGateOffer: Offer) = when {
  firstGateOffer.baggageInfo?.baggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED &&
    secondGateOffer.baggageInfo?.baggageInfo?.bagsType != BaggageInfo.Type.BAGGAGE_INCLUDED ->
    -1
  secondGateOffer.baggageInfo?.baggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED &&
    firstGateOffer.baggageInfo?.baggageInfo?.bagsType != BaggageInfo.Type.BAGGAGE_INCLUDED ->
    1
  else -> 0
}

internal fun Proposal.sortedAgencyCodes(gatesInfo: Map<String, GateData>): List<String> {
  if (pureOffers.isNullOrEmpty()) {
    return emptyList()
  }
  val withIncludedBaggage: MutableList<String> = ArrayList()
  val allGates: MutableList<String> = ArrayList()
  val gatesList: MutableList<String> = ArrayList()
  val airlinesList: MutableList<String> = ArrayList()
  allGates.addAll(offers.keys)
  // After this sort, both partitions below keep ascending price order.
  allGates.sortWith(priceComparator(gatesInfo))
  allGates.forEach {
    if (getGate(gatesInfo, it).isAirline) {
      airlinesList.add(it)
    } else {
      gatesList.add(it)
    }
  }
  // The cheapest gate overall, which may be an airline, sets the price an agency must match to
  // move forward.
  val mainOffer = offers[allGates.first()]?.values?.first()
  // Agencies sharing the cheapest price are reordered and moved to the front
  gatesList.forEach { agencyId ->
    val offer = offers[agencyId]?.values?.firstOrNull()
    if (offer?.unifiedPrice == mainOffer?.unifiedPrice) {
      withIncludedBaggage.add(agencyId)
    }
  }
  // This list holds every agency tied with the cheapest price, whatever its baggage; baggage only
  // breaks ties inside the comparator.
  withIncludedBaggage.sortWith(bestPriceAgenciesComparator(gatesInfo))
  // Removing and then reinserting at 0 keeps the remaining agencies in price order after the tied
  // ones.
  gatesList.removeAll(withIncludedBaggage)
  gatesList.addAll(0, withIncludedBaggage)
  if (airlinesList.isNotEmpty()) insertAirlines(this, offers, gatesInfo, gatesList, airlinesList)
  return gatesList
}

private fun insertAirlines(
  proposal: Proposal,
  nativeoffers: Map<String, LinkedHashMap<String, Offer>>,
  gatesInfo: Map<String, GateData>,
  gatesList: MutableList<String>,
  airlinesList: MutableList<String>
) {
  val airlineBeforeAll = needToPutAirlineOnTheFirstPlace(proposal, nativeoffers, gatesInfo, gatesList, airlinesList)
  // Index 1 places the whole airline block right after the first agency, and the airlines stay
  // together in price order.
  val index = if (gatesList.isEmpty() || airlineBeforeAll) 0 else 1
  gatesList.addAll(index, airlinesList)
}

private fun needToPutAirlineOnTheFirstPlace(
  proposal: Proposal,
  nativeoffers: Map<String, LinkedHashMap<String, Offer>>,
  gatesInfo: Map<String, GateData>,
  gatesList: List<String>,
  airlinesList: List<String>
): Boolean {
  val fasterAgenciesList: MutableList<String> = ArrayList()
  if (gatesList.isEmpty()) return true
  fasterAgenciesList.add(gatesList.first())
  fasterAgenciesList.add(airlinesList.first())
  val firstGateOffer = nativeoffers[gatesList.first()]?.values?.firstOrNull()
  val firstAirlineOffer = nativeoffers[airlinesList.first()]?.values?.firstOrNull()

  return when {
    firstGateOffer == null || firstAirlineOffer == null ->
      throw RuntimeException("firstGateOffer or firstAirlineOffer is null")
    // A strictly cheaper airline leads: agency 5000 against airline 4800 gives true.
    firstGateOffer.unifiedPrice > firstAirlineOffer.unifiedPrice ->
      true
    firstGateOffer.unifiedPrice < firstAirlineOffer.unifiedPrice ->
      false
    else -> {
      // On a price tie the two gates are ordered by favour, then productivity times multiplier,
      // then baggage, and the airline leads only if it sorts first.
      fasterAgenciesList.sortWith(proposal.bestPriceAgenciesComparator(gatesInfo))
      return fasterAgenciesList.indexOf(airlinesList.first()) == 0
    }
  }
}
