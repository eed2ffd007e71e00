/*
 * Lists two retry kinds, BADGES and CHECK_HOTEL, with no extra data.
 */
package com.welvono.sdk.hotels.ui.viewmodels

internal enum class RetryType {
    BADGES, CHECK_HOTEL
}
