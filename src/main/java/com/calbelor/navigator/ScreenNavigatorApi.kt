/*
 * Lists the seven navigators that the navigator component exposes to other modules, each accessor
 * returning the navigator for one screen or flow.
 */
package com.calbelor.navigator

interface ScreenNavigatorApi {

    fun authScreenNavigator(): AuthScreenNavigator

    fun developerScreenNavigator(): DeveloperScreenNavigator

    fun hotelScreenNavigator(): HotelScreenNavigator

    fun locationPickerScreenNavigator(): LocationPickerScreenNavigator

    fun rateUsScreenNavigator(): RateUsScreenNavigator

    fun searchFormScreenNavigator(): SearchFormScreenNavigator

    fun searchStarterNavigator(): SearchStarterNavigator
}
