package com.welvono.sdk.flights.services.response

import V2.c_2

/**
 * Wraps the payload under the "data" key and is not a data class.
 */
internal class DataResponseBody constructor(@c_2("data") val data: ReturnDataResponseBody)
