package com.calbelor.core.rateus.tracker

/**
 * Counts what makes a user ready to be asked for a rating and tells when to ask.
 */
interface RateUsConditionsTracker {

    fun trackSearchFinished()

    fun shouldShowRateUs(): Boolean

    fun trackRateUsShown()
}
