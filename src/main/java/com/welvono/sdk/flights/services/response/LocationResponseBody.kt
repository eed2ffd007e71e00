/*
 * Holds one location as Gson maps it from snake_case JSON: its codes, names, country, city, state,
 * coordinates, search strings, weight and three groups of localized texts. Every field is
 * nullable, so an absent key leaves that property null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so equals compares object identity rather than field values.
 */
class LocationResponseBody(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("country_name") val countryName: String?,
    @SerializedName("city_code") val cityCode: String?,
    @SerializedName("city_name") val cityName: String?,
    @SerializedName("state_code") val stateCode: String?,
    @SerializedName("coordinates") val coordinates: Coordinates?,
    @SerializedName("index_strings") val indexStrings: List<String>?,
    @SerializedName("weight") val weight: Long?,
    @SerializedName("cases") val cases: LocalizedTexts?,
    @SerializedName("city_cases") val cityCases: LocalizedTexts?,
    @SerializedName("country_cases") val countryCases: LocalizedTexts?,
    @SerializedName("main_airport_name") val mainAirportName: String?,
)
