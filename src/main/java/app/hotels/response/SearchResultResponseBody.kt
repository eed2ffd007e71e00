/*
 * Gson model for one search-result response: gates and hotels in maps keyed by integer id, plus a
 * stop flag defaulting to false. equals, hashCode and toString cover all three fields, which gives
 * instances value semantics like a data class.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class SearchResultResponseBody {
    @SerializedName("gates")
    lateinit var gates: Map<Int, Gate>
    @SerializedName("stop")
    var stop = false
    @SerializedName("hotels")
    var hotels: Map<Int, Hotel>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultResponseBody) return false

        if (gates != other.gates) return false
        if (stop != other.stop) return false
        if (hotels != other.hotels) return false

        return true
    }

    override fun hashCode(): Int {
        // Reads gates directly, so hashing an instance whose lateinit gates was never set throws;
        // equals reads it the same way.
        var result = gates.hashCode()
        result = 31 * result + stop.hashCode()
        result = 31 * result + (hotels?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchResultResponseBody(gates=$gates, stop=$stop, hotels=$hotels)"
    }
}
