package cyvatix.explore.direction.offers.view.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import cyvatix.explore.direction.offers.R

/**
 * Label on an offer card; its colour also outlines a highlighted card.
 */
enum class Badge(@ColorRes val colorRes: Int, @StringRes val stringRes: Int) {
    CHEAPEST(R.color.direction_offers_badge_cheapest, R.string.direction_offers_badge_cheapest),
}
