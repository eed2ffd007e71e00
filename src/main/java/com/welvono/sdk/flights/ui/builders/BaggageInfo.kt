package com.welvono.sdk.flights.ui.builders

/**
 * Baggage terms of one tariff in one direction, as display texts: the checked luggage, the hand
 * luggage and the hand luggage's size. An empty text means the terms say nothing about it.
 */
data class BaggageInfo(
    val baggageText: String,
    val handBagText: String,
    val handBagDimensionsText: String,
) {
    /**
     * All the known terms, one per line; empty when the tariff states none of them.
     */
    val description: String
        get() = listOf(baggageText, handBagText, handBagDimensionsText)
            .filter { it.isNotEmpty() }
            .joinToString("\n")

    /**
     * The checked luggage text; empty when the tariff includes no checked luggage.
     */
    fun luggageName(): String = baggageText

    /**
     * The hand luggage text; empty when the tariff states no hand luggage.
     */
    fun handLuggageName(): String = handBagText

    /**
     * The hand luggage's size; empty unless all three measurements are known.
     */
    fun handLuggageSize(): String = handBagDimensionsText
}
