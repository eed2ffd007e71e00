package com.calbelor.api.model

import java.io.Serializable

/**
 * One offer of a room of a hotel by one gate (booking agency): [price] for the whole stay in the
 * search currency, [priceInUsd] the same in dollars, [deeplink] the booking page. [discount] and
 * [highlight] come from the latest search response.
 */
data class Proposal(
    val name: String,
    val gate: Gate,
    val roomId: Int,
    val roomType: RoomType?,
    val price: Double,
    val priceInUsd: Double,
    val deeplink: String,
    val options: Options,
    val discount: SearchResultResponse.Discount? = null,
    val highlight: SearchResultResponse.Highlight? = null
) : Serializable {

    /**
     * A booking agency; [order] is its place in the search's gate list, [isImportant] whether the
     * search waits for it before trusting that a hotel has no rooms.
     */
    data class Gate(
        val id: Int,
        val name: String,
        val isImportant: Boolean,
        val order: Int
    ) : Serializable

    data class RoomType(
        val id: Int,
        val name: String
    ) : Serializable

    data class Options(
        val mealType: MealType = MealType.NONE,
        val bedType: BedType = BedType.UNKNOWN,
        val refundable: Boolean = false,
        val privatePool: Boolean = false,
        val viewSentence: String = "",
        val sharedBathroom: Boolean = false,
        val freeWifi: Boolean = false,
        val smoking: Boolean = false,
        val hotelWebsite: Boolean = false,
        val payLater: Boolean = false,
        val payNow: Boolean = false,
        val cardNotRequired: Boolean = false,
        val privatePrice: Boolean = false,
        val available: Int = 0
    ) : Serializable

    /**
     * Meals included; a higher [rank] is a better meal.
     */
    enum class MealType(val rank: Int) {
        NONE(0),
        BREAKFAST(1),
        HALF_BOARD(2),
        FULL_BOARD(3),
        ALL_INCLUSIVE(4)
    }

    /**
     * Beds of the room; [rank] orders them for the default offers order.
     */
    enum class BedType(val rank: Int) {
        UNKNOWN(0),
        TWIN(1),
        DOUBLE(2)
    }
}
