package ru.cyvatix.api.scripts

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The scripts run on agency (gate) pages in the purchase browser: tracking scripts report the
 * purchase, filling scripts put passenger data into the agency's form. Scripts are JavaScript
 * sources with placeholders such as {click_id}.
 */
interface GateScriptsService {

    /** When the scripts last changed on the server, so they are downloaded only when they did. */
    @GET("gate_scripts/updated_at")
    fun getUpdateTime(): Single<GateScriptsUpdateTime>

    @GET("gate_scripts")
    fun getGateScripts(): Single<GateScripts>

    class GateScriptsUpdateTime(
        /** Seconds since the epoch. */
        @field:SerializedName("updated_at") val updatedAt: Long
    )

    /** Scripts by gate key. */
    class GateScripts(
        @field:SerializedName("tracking") val tracking: Map<String, List<String>>?,
        @field:SerializedName("filling") val filling: Map<String, List<String>>?
    )
}
