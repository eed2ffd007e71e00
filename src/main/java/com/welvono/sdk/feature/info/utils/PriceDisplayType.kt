/*
 * Names whether a price display applies to flights or to hotels.
 */
package com.welvono.sdk.feature.info.utils

internal enum class PriceDisplayType {
    FLIGHT,
    HOTEL,
}
