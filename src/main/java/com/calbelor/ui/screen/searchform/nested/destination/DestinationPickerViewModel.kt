package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.sdk.model.params.DestinationData

/**
 * What the destination picker shows: the default content for an empty query, the autocomplete
 * results for a query, nothing found, or an error with its text.
 */
sealed class DestinationPickerViewModel {

    data class Error(val reason: String) : DestinationPickerViewModel()

    object Empty : DestinationPickerViewModel()

    /**
     * The places searched before, newest first, and the cities nearest to the user.
     */
    data class DefaultContent(
        val history: List<DestinationData>,
        val locations: List<DestinationData.City>
    ) : DestinationPickerViewModel()

    data class AutoCompleteContent(
        val cities: List<DestinationData.City>,
        val hotels: List<DestinationData.Hotel>,
        val airports: List<DestinationData.Poi>,
        val pois: List<DestinationData.Poi>
    ) : DestinationPickerViewModel()
}
