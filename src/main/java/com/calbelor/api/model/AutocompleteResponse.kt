package com.calbelor.api.model

/**
 * What the destination autocomplete found for one query: cities, hotels and points of interest.
 */
data class AutocompleteResponse(
    val cities: List<City>,
    val hotels: List<Hotel>,
    val pois: List<Poi>
)
