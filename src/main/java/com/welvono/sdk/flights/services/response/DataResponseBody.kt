/*
 * Gson maps the JSON object's "data" key into a ReturnDataResponseBody wrapper.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal class DataResponseBody constructor(@SerializedName("data") val data: ReturnDataResponseBody)
