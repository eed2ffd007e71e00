package ru.cyvatix.ottoevents.ticket

/**
 * Buy was tapped on an offer of the agencies list: the gate's place in the list and the offer's
 * place in its gate row go to the purchase statistics.
 */
class AgencyItemClickedEvent(
    val gateKey: String,
    val offerKey: String,
    val indexInAgencies: Int,
    val itemInAgencyRow: Int,
)
