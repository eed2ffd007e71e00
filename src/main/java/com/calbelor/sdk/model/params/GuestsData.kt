package com.calbelor.sdk.model.params

/**
 * The guests of one room: the number of adults and the age of each child.
 */
data class GuestsData(
    val adults: Int,
    val kids: List<Int>
)
