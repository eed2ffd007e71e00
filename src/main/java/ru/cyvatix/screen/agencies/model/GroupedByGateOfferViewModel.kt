package ru.cyvatix.screen.agencies.model

/**
 * The agencies list grouped by gate. isComplexSearch is true for an open-jaw search.
 * showBaggageFilter is true when the "only with baggage" switch would change the list without
 * emptying it; filterOnlyWithBaggage is its current state.
 */
data class GroupedByGateOfferViewModel(
    val isComplexSearch: Boolean,
    val showBaggageFilter: Boolean,
    val segmentsCount: Int,
    val filterOnlyWithBaggage: Boolean,
    val gateViewModels: List<AgencyListItem.GateViewModel>
)
