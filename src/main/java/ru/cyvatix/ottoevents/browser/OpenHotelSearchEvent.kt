package ru.cyvatix.ottoevents.browser

import com.calbelor.sdk.model.SearchParams

/**
 * Posted on the bus to open the hotels tab with a search for the given params.
 */
class OpenHotelSearchEvent(val hlSearchParams: SearchParams)
