/*
 * Declares the single action of opening the rate-us screen.
 */
package com.calbelor.navigator

interface RateUsScreenNavigator {

    fun openRateUsScreen()
}
