package ru.cyvatix.screen.purchasebrowser.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * An event that the gate's page posts to the app through the JavaScript bridge, parsed from JSON
 * with Gson: type tells what kind of message it is ("event" for statistics events), name the
 * event's name and params its free-form parameters, which may be missing.
 */
data class WebViewRawEvent(
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("params")
    val params: Map<String, Any?>? = null
)
