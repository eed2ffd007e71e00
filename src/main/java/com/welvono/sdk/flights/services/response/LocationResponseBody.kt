package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Every field is nullable, so callers handle missing values. The three cases fields hold localized
 * texts for the place, its city and its country.
 */
class LocationResponseBody(
    @ApiField("id") val id: String?,
    @ApiField("type") val type: String?,
    @ApiField("code") val code: String?,
    @ApiField("name") val name: String?,
    @ApiField("country_code") val countryCode: String?,
    @ApiField("country_name") val countryName: String?,
    @ApiField("city_code") val cityCode: String?,
    @ApiField("city_name") val cityName: String?,
    @ApiField("state_code") val stateCode: String?,
    @ApiField("coordinates") val coordinates: Coordinates?,
    @ApiField("index_strings") val indexStrings: List<String>?,
    @ApiField("weight") val weight: Long?,
    @ApiField("cases") val cases: LocalizedTexts?,
    @ApiField("city_cases") val cityCases: LocalizedTexts?,
    @ApiField("country_cases") val countryCases: LocalizedTexts?,
    @ApiField("main_airport_name") val mainAirportName: String?,
)
