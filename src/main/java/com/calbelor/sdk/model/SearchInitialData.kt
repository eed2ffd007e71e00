package com.calbelor.sdk.model

import com.calbelor.sdk.flags.RequestFlags

/**
 * What a search is started with: its params, the attribution flags sent with it, and whether it
 * repeats the previous search.
 */
data class SearchInitialData(
    val searchParams: SearchParams,
    val requestFlags: RequestFlags,
    val isRepeatedSearch: Boolean = false
)
