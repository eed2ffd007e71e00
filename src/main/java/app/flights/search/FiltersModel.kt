/*
 * Gson-mapped set of optional search filters, each field bound to its JSON key. The values arrive
 * only through the constructor and stay private, so Kotlin code sees them only through equality,
 * hashing and toString. equals and hashCode walk the same eleven fields in the same order, so a
 * new field must be added to both and to toString. toString builds JSON-like text from the
 * non-null fields only and hands duration lists and segments to describeDurations and
 * describeSegments.
 */
package app.flights.search

import com.google.gson.annotations.SerializedName

/**
 * App-side copy of FiltersRequestDTO. Every field is optional. A null field means that filter is absent, and equals and hashCode keep
 * it distinct from an empty collection.
 */
class FiltersModel(
    @SerializedName("transfers_count")
    private val transfersCount: List<Int>?,
    @SerializedName("transfers_duration")
    private val transfersDuration: List<DurationRange>?,
    @SerializedName("transfers_without_airport_change")
    private val transfersWithoutAirportChange: Boolean?,
    @SerializedName("without_night_transfers")
    private val withoutNightTransfers: Boolean?,
    @SerializedName("segments")
    private val segments: Map<String, SegmentFilter>?,
    @SerializedName("baggage")
    private val baggage: List<Int>?,
    @SerializedName("price")
    private val price: List<DurationRange>?,
    @SerializedName("agents")
    private val agents: List<Int>?,
    @SerializedName("airlines")
    private val airlines: List<String>?,
    @SerializedName("alliances")
    private val alliances: List<Int>?,
    @SerializedName("transfers_airports")
    private val transfersAirports: List<String>?
) {
    /**
     * Compares field by field, using each collection's own equals. Lists must match element by
     * element in order, so [0, 1] differs from [1, 0], while the segments map matches regardless
     * of key order.
     */
    override fun equals(other: Any?): Boolean {
    if (this === other) { return true }
    if (other !is FiltersModel) { return false }

    if (transfersCount != other.transfersCount) { return false }
    if (transfersDuration != other.transfersDuration) { return false }
    if (transfersWithoutAirportChange != other.transfersWithoutAirportChange) { return false }
    if (withoutNightTransfers != other.withoutNightTransfers) { return false }
    if (segments != other.segments) { return false }
    if (baggage != other.baggage) { return false }
    if (price != other.price) { return false }
    if (agents != other.agents) { return false }
    if (airlines != other.airlines) { return false }
    if (alliances != other.alliances) { return false }
    if (transfersAirports != other.transfersAirports) { return false }

    return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 with silent Int overflow.
        // Fields are hashed in the order equals checks them, so equal models hash alike as long as
        // the element types keep the equals/hashCode contract.
        var result = transfersCount?.hashCode() ?: 0
        result = 31 * result + (transfersDuration?.hashCode() ?: 0)
        result = 31 * result + (transfersWithoutAirportChange?.hashCode() ?: 0)
        result = 31 * result + (withoutNightTransfers?.hashCode() ?: 0)
        result = 31 * result + (segments?.hashCode() ?: 0)
        result = 31 * result + (baggage?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (agents?.hashCode() ?: 0)
        result = 31 * result + (airlines?.hashCode() ?: 0)
        result = 31 * result + (alliances?.hashCode() ?: 0)
        result = 31 * result + (transfersAirports?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        val output = StringBuilder()
        // The two trailing spaces give the final trim something to remove. With every field null,
        // the text is "{  ", the trim leaves "{" and the result is "{ }".
        output.append("{  ")
        
        if (transfersCount != null) {
    output.append("transfersCount: [ ")
    for (item in transfersCount) {
        output.append(item)
        output.append(", ")
    }
    
    // Each item is followed by ", " and this strips the last one. For [1, 2] the text goes "[ 1,
    // 2, " to "[ 1, 2" and then to "transfersCount: [ 1, 2 ], ".
    output.replace(output.length - 2, output.length, "")
    output.append(" ], ")
        }
        if (transfersDuration != null) {
            // No colon or space is written after the label, so it runs straight into the text
            // returned by describeDurations.
            output.append("transfersDuration")
            
            output.append(describeDurations(transfersDuration))
            output.append(", ")
        }
        
        if (transfersWithoutAirportChange != null) {
            output.append("transfersWithoutAirportChange: $transfersWithoutAirportChange, ")
        }
        
        if (withoutNightTransfers != null) {
            output.append("withoutNightTransfers: $withoutNightTransfers, ")
        }
        
        if (segments != null) {
            // The segment text is appended without a label of its own.
            output.append(describeSegments(segments))
            output.append(", ")
        }
        if (baggage != null) {
            output.append("baggage: [ ")
    for (item in baggage) {
        // Baggage values are written in double quotes even though they are Ints, the same form
        // used for the string-valued airlines.
        output.append("\"")
        output.append(item)
        output.append("\"")
        output.append(", ")
    }
    output.replace(output.length - 2, output.length, "")
    output.append(" ], ")
        }
        if (price != null) {
            output.append("price")
            
            output.append(describeDurations(price))
            output.append(", ")
        }
        if (agents != null) {
            output.append("agents: [ ")
    for (item in agents) {
        output.append(item)
        output.append(", ")
    }
    output.replace(output.length - 2, output.length, "")
    output.append(" ], ")
        }
        if (airlines != null) {
            output.append("airlines: [ ")
    for (item in airlines) {
        output.append("\"")
        output.append(item)
        output.append("\"")
        output.append(", ")
    }
    output.replace(output.length - 2, output.length, "")
    output.append(" ], ")
        }
        if (alliances != null) {
            output.append("alliances: [ ")
    for (item in alliances) {
        output.append(item)
        output.append(", ")
    }
    output.replace(output.length - 2, output.length, "")
    output.append(" ], ")
        }
        if (transfersAirports != null) {
            output.append("transfersAirports: [ ")
    for (item in transfersAirports) {
        output.append("\"")
        output.append(item)
        output.append("\"")
        output.append(", ")
    }
    output.replace(output.length - 2, output.length, "")
    output.append(" ], ")
        }

        // Every field written above ends in ", " and this removes the last one before closing. "{
        // withoutNightTransfers: true, " becomes "{  withoutNightTransfers: true }".
        output.replace(output.length - 2, output.length, "")
        output.append(" }")
        return output.toString()
    }
}
