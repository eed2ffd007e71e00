package com.calbelor.sdk.model

import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData

/**
 * What a hotels search is for: where, when, who and in which currency; [timestamp] is when the
 * params were made, in milliseconds.
 */
data class SearchParams(
    val destinationData: DestinationData,
    val calendarData: CalendarData,
    val guestsData: GuestsData,
    val additionalData: AdditionalData,
    val timestamp: Long = System.currentTimeMillis()
)
