package com.calbelor.api.model

/**
 * One poll of a search's results. [gates] holds the state of each gate by id, [proposalsByHotel]
 * the new offers by hotel id, [discountsByHotel] and [highlightsByHotel] the discount and highlight
 * of an offer by hotel id, gate id and room id. [stopFlag] is set in the last response.
 */
data class SearchResultResponse(
    val stopFlag: Boolean,
    val gates: Map<Int, GateStatus>,
    val proposalsByHotel: Map<Int, List<Proposal>>,
    val discountsByHotel: Map<Int, Map<Int, Map<Int, Discount>>>,
    val highlightsByHotel: Map<Int, Map<Int, Map<Int, Highlight>>>
) {

    data class GateStatus(
        val id: Int,
        val name: String,
        val received: Boolean
    )

    /**
     * The change of an offer's price against its usual price, in percent (negative is cheaper).
     */
    data class Discount(
        val changePercentage: Int,
        val oldPrice: Double
    ) : java.io.Serializable

    enum class Highlight {
        DISCOUNT,
        PRIVATE,
        MOBILE
    }
}
