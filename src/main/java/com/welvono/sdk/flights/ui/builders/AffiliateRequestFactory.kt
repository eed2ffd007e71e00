/*
 * Turns a TicketsInfo flight search into a SearchAffiliateRequestDTO, filling the market, currency
 * and language fields from CommonPreferences, with the locale flow's current value as the
 * fallback. createAffiliateRequest first builds the directions, passengers and search params, then
 * derives the host and marker strings from the package name and the SDK config marker. It passes
 * these to computeSignature, which reads the same preferences again and hashes everything with
 * md5Hex. The preferences must not change between those two reads, or the signature will describe
 * values the request does not carry.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.ClientFeaturesRequestDTO
import com.welvono.sdk.internal.domain.flights.DirectionsRequestDTO
import com.welvono.sdk.internal.domain.flights.PassengersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsRequestDTO
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.utils.DateTimeUtils
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow

internal class AffiliateRequestFactory(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>
) {
    /**
     * BigInteger(1, bytes) reads the 16-byte digest as a positive number, and toString(16) drops
     * leading zero digits, so padStart restores the fixed 32-character hex form; a digest starting
     * with byte 0x0a gives 31 digits before padding.
     */
    private fun md5Hex(s: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(s.toByteArray())
        return BigInteger(1, bytes).toString(16).padStart(32, '0')
    }

    fun createAffiliateRequest(ticketsInfo: TicketsInfo): SearchAffiliateRequestDTO {
        val from = ticketsInfo.from
        val to = ticketsInfo.to
        val departDate = ticketsInfo.dates.departDate
        val returnDate = ticketsInfo.dates.returnDate
        val passengersInfo = ticketsInfo.passengersInfo
        // listOfNotNull drops the return leg when returnDate is null, so a one-way search has one
        // direction and a round trip has two; the !! on departDate, to and from throw if any of
        // them is missing.
        val directions = listOfNotNull<DirectionsRequestDTO>(
            DirectionsRequestDTO(
                date = departDate!!.format(DateTimeUtils.isoDateFormatter),
                destination = to!!.iata,
                origin = from!!.iata,
            ),
            returnDate?.let {
                // The return leg reuses the outbound airports with origin and destination swapped.
                DirectionsRequestDTO(
                    date = it.format(DateTimeUtils.isoDateFormatter),
                    destination = from.iata,
                    origin = to.iata,
                )
            }
        )
        val passengers = PassengersRequestDTO(
            adults = passengersInfo.adultsCount,
            children = passengersInfo.childrenCount,
            infants = passengersInfo.babiesCount
        )
        val searchParams = SearchParamsRequestDTO(
            directions = directions,
            passengers = passengers,
            tripClass = passengersInfo.flightType.tripClass
        )
        // This value only becomes the single key of the languages map, with 1 as its value.
        val selectedLanguage = commonPrefs.selectedLanguage ?: locale.value
        val marker = TravelSdk.config.marker
        val refPointId = "wlapp:android.${context.packageName}"
        val campaignId = "$marker.${context.packageName}"
        // Despite the name, this holds the selected country code, the same value as
        // selectedCountry below, and it is sent as citizenship.
        val language = commonPrefs.selectedCountry?.code ?: locale.value
        val featureFlags = ClientFeaturesRequestDTO(badges = true)
        // Throws if no currency has been selected; computeSignature reads it again the same way.
        val currency = commonPrefs.selectedCurrency!!.code
        val selectorSource = mapOf(selectedLanguage to 1)
        val selectedCountry = commonPrefs.selectedCountry?.code ?: locale.value
        val signature = computeSignature(
            refPointId, campaignId, searchParams
        )

        return SearchAffiliateRequestDTO(
            citizenship = language,
            clientFeatures = featureFlags,
            host = refPointId,
            marker = campaignId,
            currencyCode = currency,
            languages = selectorSource,
            marketCode = selectedCountry,
            searchParams = searchParams,
            signature = signature,
        )
    }

    private fun computeSignature(
        refPointId: String,
        campaignId: String,
        searchParams: SearchParamsRequestDTO,
    ): String {
        // The order of these values is part of the signature, so they must be appended in exactly
        // this sequence; the literal true and 1 match the badges flag and the map value set in
        // createAffiliateRequest.
        val formulaParams = mutableListOf<Any?>(
            TravelSdk.config.apiKey,
            commonPrefs.selectedCountry?.code ?: locale.value,
            true, // hardcoded - featureFlags?.cheapestViaBi
            commonPrefs.selectedCurrency!!.code,
            refPointId,
            1, // hardcoded - selectorSource value
            campaignId,
            commonPrefs.selectedCountry?.code ?: locale.value,
            searchParams.directions.first().date,
            searchParams.directions.first().destination,
            searchParams.directions.first().origin,
        )

        // Return-leg fields are included only for a round trip, giving 18 joined values instead of
        // 15.
        if (searchParams.directions.count() > 1) {
            formulaParams.add(searchParams.directions[1].date)
            formulaParams.add(searchParams.directions[1].destination)
            formulaParams.add(searchParams.directions[1].origin)
        }

        formulaParams.add(searchParams.passengers.adults)
        formulaParams.add(searchParams.passengers.children)
        formulaParams.add(searchParams.passengers.infants)
        formulaParams.add(searchParams.tripClass)

        // Values are joined with colons; for example, 2 adults, 0 children and 1 infant contribute
        // 2:0:1 just before the trip class.
        return md5Hex(formulaParams.joinToString(":"))
    }
}
