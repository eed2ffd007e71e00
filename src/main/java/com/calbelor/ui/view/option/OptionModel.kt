package com.calbelor.ui.view.option

import android.content.res.Resources
import com.calbelor.api.model.Proposal
import com.calbelor.ui.view.R

/**
 * One option line of an offer (meal, cancellation...): its text, and whether it is a plus
 * worth highlighting.
 */
data class OptionModel(
    val text: String,
    val isPositive: Boolean
)

/** The cancellation terms of an offer: free cancellation, or not refundable. */
fun priceOptionModel(options: Proposal.Options, resources: Resources): OptionModel =
    if (options.refundable) {
        OptionModel(resources.getString(R.string.hl_hotel_room_option_refund), true)
    } else {
        OptionModel(resources.getString(R.string.hl_option_non_refundable), false)
    }

/**
 * The meal of an offer. An offer without meals says whether other [offers] of the hotel do
 * include one.
 */
fun mealOptionModel(options: Proposal.Options, resources: Resources, offers: List<Proposal>): OptionModel =
    when (options.mealType) {
        Proposal.MealType.ALL_INCLUSIVE -> OptionModel(resources.getString(R.string.hl_hotel_room_option_all_inclusive), true)
        Proposal.MealType.FULL_BOARD -> OptionModel(resources.getString(R.string.hl_hotel_room_option_full_board), true)
        Proposal.MealType.HALF_BOARD -> OptionModel(resources.getString(R.string.hl_hotel_room_option_half_board), true)
        Proposal.MealType.BREAKFAST -> OptionModel(resources.getString(R.string.hl_hotel_room_option_breakfast_included), true)
        Proposal.MealType.NONE ->
            if (offers.any { it.options.mealType != Proposal.MealType.NONE }) {
                OptionModel(resources.getString(R.string.hl_option_meals_available), false)
            } else {
                OptionModel(resources.getString(R.string.hl_option_no_meals), false)
            }
    }
