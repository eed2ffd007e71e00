package com.calbelor.analytics

/**
 * Where a hotel was seen, either the list or the map.
 */
enum class HotelImpressionSource {
    LIST,
    MAP
}
