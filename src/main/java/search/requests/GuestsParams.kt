/*
 * Guest parameters that Gson writes under the adults and children keys.
 */
package search.requests

import com.google.gson.annotations.SerializedName

class GuestsParams(
    @SerializedName("adults") private val adults: Int,
    @SerializedName("children") private val children: List<Int>,
)
