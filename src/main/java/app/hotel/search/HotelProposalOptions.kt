/*
 * Carries the optional features of one room proposal. Every field is nullable, so a value that was
 * not supplied stays distinct from false or zero. HotelProposal reads each field with a safe call
 * when it builds the SDK's FoundHotelProposal. The data class keeps its generated equality, while
 * toString is overridden with its own label.
 */
package app.hotel.search

/**
 * Most fields are Boolean flags. available, bedrooms, bedsDouble and bedsTwin are Int values, and
 * breakfast and viewSentence are free text.
 */
data class HotelProposalOptions(
    val refundable: Boolean?,
    val available: Int?,
    val breakfast: String?,
    val cardRequired: Boolean?,
    val deposit: Boolean?,
    val freeWifi: Boolean?,
    val smoking: Boolean?,
    val penthouse: Boolean?,
    val allInclusive: Boolean?,
    val airConditioner: Boolean?,
    val fan: Boolean?,
    val balcony: Boolean?,
    val terrace: Boolean?,
    val privateBathroom: Boolean?,
    val viewSentence: String?,
    val withoutCardRequired: Boolean?,
    val withoutDeposit: Boolean?,
    val halfBoard: Boolean?,
    val fullBoard: Boolean?,
    val ultraAllInclusive: Boolean?,
    val payLater: Boolean?,
    val payNow: Boolean?,
    val privatePool: Boolean?,
    val bedrooms: Int?,
    val bedsDouble: Int?,
    val bedsTwin: Int?,
    val dormitory: Boolean?
) {

    /**
     * Lists all fields in declaration order under the label SearchResultProposalOptionsDTO. A null
     * field appears as the word null.
     */
    override fun toString(): String {
        return "SearchResultProposalOptionsDTO(" +
                "refundable=$refundable, " +
                "available=$available, " +
                "breakfast=$breakfast, " +
                "cardRequired=$cardRequired, " +
                "deposit=$deposit, " +
                "freeWifi=$freeWifi, " +
                "smoking=$smoking, " +
                "penthouse=$penthouse, " +
                "allInclusive=$allInclusive, " +
                "airConditioner=$airConditioner, " +
                "fan=$fan, " +
                "balcony=$balcony, " +
                "terrace=$terrace, " +
                "privateBathroom=$privateBathroom, " +
                "viewSentence=$viewSentence, " +
                "withoutCardRequired=$withoutCardRequired, " +
                "withoutDeposit=$withoutDeposit, " +
                "halfBoard=$halfBoard, " +
                "fullBoard=$fullBoard, " +
                "ultraAllInclusive=$ultraAllInclusive, " +
                "payLater=$payLater, " +
                "payNow=$payNow, " +
                "privatePool=$privatePool, " +
                "bedrooms=$bedrooms, " +
                "bedsDouble=$bedsDouble, " +
                "bedsTwin=$bedsTwin, " +
                "dormitory=$dormitory" +
                ")"
    }

}
