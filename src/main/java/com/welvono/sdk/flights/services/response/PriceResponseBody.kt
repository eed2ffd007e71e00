package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Currency and value may be null independently, so check both before use.
 */
internal data class PriceResponseBody constructor(@c_2("currency_code") val currencyCode: String?, @c_2("value") val value: Double?)
