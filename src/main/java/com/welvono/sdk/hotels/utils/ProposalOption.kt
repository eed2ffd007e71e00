/*
 * Lists the options a room proposal can carry, each tied to the string resource that labels it.
 * The companion groups them into sets for filtering or display. Each group getter builds a new set
 * on every access, and the sets keep the order in which they are written. The groups overlap,
 * since BEDS_DOUBLE and BEDS_TWIN are in both roomAmenityOptions and bedOptions. Some options,
 * such as PENTHOUSE, BALCONY, TERRACE, DEPOSIT and FREE_CANCELATION, belong to no group.
 */
package com.welvono.sdk.hotels.utils

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.welvono.sdk.R
import com.welvono.sdk.ResourceIds

@Keep
enum class ProposalOption(@StringRes val textRes: Int) {
    BREAKFAST(ResourceIds.string.ta_hotels_option_breackfast_included),
    WITHOUT_BREAKFAST(ResourceIds.string.ta_hotels_option_without_breakfast),
    WITHOUT_CARD_REQUIRED(ResourceIds.string.ta_hotels_option_without_card_required),
    HALF_BARD(ResourceIds.string.ta_hotels_option_half_board),
    FULL_BOARD(ResourceIds.string.ta_hotels_option_full_board),
    ULTRA_ALL_INCLUSIVE(ResourceIds.string.ta_hotels_option_ultra_all_inclusive),
    PAY_LATER(ResourceIds.string.ta_hotels_option_pay_later),
    PAY_NOW(ResourceIds.string.ta_hotels_option_pay_now),
    BEDS_DOUBLE(ResourceIds.string.ta_hotels_option_beds_double),
    BEDS_TWIN(ResourceIds.string.ta_hotels_option_beds_twin),
    FREE_WIFI(ResourceIds.string.ta_hotels_option_free_wifi),
    SMOKING(ResourceIds.string.ta_hotels_option_can_smoke),
    AIR_CONDITIONER(ResourceIds.string.ta_hotels_option_air_conditioner),
    FAN(ResourceIds.string.ta_hotels_option_fan),
    PRIVATE_POOL(ResourceIds.string.ta_hotels_option_private_pool),
    PENTHOUSE(ResourceIds.string.ta_hotels_option_penthouse),
    ALL_INCLUSIVE(ResourceIds.string.ta_hotels_option_all_inclusive),
    BALCONY(ResourceIds.string.ta_hotels_option_balcony),
    TERRACE(ResourceIds.string.ta_hotels_option_terrace),
    /**
     * This entry takes its id from R.string, while every other entry uses ResourceIds.
     */
    PRIVATE_BATHROOM(R.string.ta_hotels_option_private_bathroom),
    CARD_REQUIRED(ResourceIds.string.ta_hotels_option_card_required),
    DEPOSIT(ResourceIds.string.ta_hotels_option_with_deposit),
    WITHOUT_DEPOSIT(ResourceIds.string.ta_hotels_option_without_deposit),
    FREE_CANCELATION(ResourceIds.string.ta_hotels_option_free_cancelation);

    companion object {
        /**
         * setOf preserves insertion order, so iteration yields the entries in the order they are
         * listed here.
         */
        val roomAmenityOptions: Set<ProposalOption>
            get() = setOf(
                BEDS_DOUBLE,
                BEDS_TWIN,
                FREE_WIFI,
                SMOKING,
                AIR_CONDITIONER,
                FAN
            )

        /**
         * WITHOUT_BREAKFAST is listed last, so it comes after the board and payment options when
         * the set is iterated.
         */
        val mealAndPaymentOptions: Set<ProposalOption>
            get() = setOf(
                BREAKFAST,
                WITHOUT_CARD_REQUIRED,
                HALF_BARD,
                FULL_BOARD,
                ULTRA_ALL_INCLUSIVE,
                PAY_LATER,
                PAY_NOW,
                WITHOUT_BREAKFAST
            )

        /**
         * Each entry here is also in roomAmenityOptions.
         */
        val bedOptions: Set<ProposalOption>
            get() = setOf(
                BEDS_DOUBLE,
                BEDS_TWIN
            )

        /**
         * This set holds only PRIVATE_POOL.
         */
        val privatePoolOptions: Set<ProposalOption>
            get() = setOf(PRIVATE_POOL)
    }
}
