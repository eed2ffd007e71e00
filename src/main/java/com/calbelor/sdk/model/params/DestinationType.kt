/*
 * Six destination kinds, with no fields or behaviour attached.
 */
package com.calbelor.sdk.model.params

enum class DestinationType {
    CITY,
    HOTEL,
    USER_LOCATION,
    MAP_POINT,
    LOCATION_POI,
    LOCATION_AIRPORT
}
