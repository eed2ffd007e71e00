package search.requests

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Serialized as one room entry; children holds one Int per child.
 */
class GuestsParams(
    @ApiField("adults") private val adults: Int,
    @ApiField("children") private val children: List<Int>,
)
