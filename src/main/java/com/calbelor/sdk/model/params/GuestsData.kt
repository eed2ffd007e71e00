package com.calbelor.sdk.model.params

/**
 * The guests of one room: the number of adults and the age of each child.
 */
data class GuestsData(
    val adults: Int,
    val kids: List<Int>
) {

    /** Kids old enough to need a bed of their own. */
    val childrenCount: Int get() = kids.count { it >= INFANT_MAX_AGE }

    /** Kids younger than [INFANT_MAX_AGE], who sleep with an adult. */
    val infantCount: Int get() = kids.count { it < INFANT_MAX_AGE }

    companion object {
        const val INFANT_MAX_AGE = 2
    }
}
