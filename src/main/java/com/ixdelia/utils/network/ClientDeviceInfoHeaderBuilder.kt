package com.ixdelia.utils.network

import org.json.JSONObject

/**
 * Builds the value of the Client-Device-Info header: the [params] as a JSON object, without the
 * values that are unknown.
 */
class ClientDeviceInfoHeaderBuilder(private val params: ClientDeviceInfoParams) {

    /**
     * @param source the part of the app the request comes from; left out when null
     */
    fun build(source: String? = null): String {
        val json = JSONObject()
        params.getParams(source.orEmpty())
            .filterKeys { source != null || it != SOURCE_KEY }
            .forEach { (key, value) -> if (value != null) json.put(key, value) }
        return json.toString()
    }

    private companion object {
        const val SOURCE_KEY = "source"
    }
}
