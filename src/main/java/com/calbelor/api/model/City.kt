package com.calbelor.api.model

import java.io.Serializable

/**
 * A city (a hotels location): its names in the search language and in Latin script, the country it
 * lies in, its centre and search weight. [metaSearchRequired] is true for cities whose hotels can
 * only be searched in the meta search engine.
 */
data class City(
    val id: Int,
    val type: String,
    val name: String,
    val latinName: String,
    val fullName: String,
    val countryName: String,
    val countryCode: String,
    val hotelsCount: Int,
    val parentNames: String,
    val latinParentNames: String,
    val latinCountryName: String,
    val location: Coordinates,
    val weight: Int,
    val seasons: List<Season>,
    val iata: List<String>,
    val metaSearchRequired: Boolean
) : Serializable
