package search.requests

import serialization.ApiField

/**
 * Serialized as one room entry; children holds one Int per child.
 */
class GuestsParams(
    @ApiField("adults") private val adults: Int,
    @ApiField("children") private val children: List<Int>,
)
