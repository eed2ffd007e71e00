/*
 * Defines the fixed set of info entries, each a singleton carrying a numeric type code, an icon
 * resource and a title string resource. toModel turns any entry into an Item with those three
 * values, and it is the only way the private icon and title leave the class.
 */
package app.info

import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.Icons

internal sealed class InfoItem(
    val type: Int,
    private val iconRes: Int,
    private val titleRes: Int,
) {

    /**
     * Type codes run from 0 to 7 across the eight objects, one per entry; each icon is whatever
     * selectIcon returns when its object is first initialized.
     */
    object FavoritesItem : InfoItem(
        type = 0,
        iconRes = Icons.FavoritesMenuIcon.selectIcon(),
        titleRes = R.string.ta_info_item_favorites,
    )

    object RegionItem : InfoItem(
        type = 1,
        iconRes = Icons.HotelFlagIcon.selectIcon(),
        titleRes = R.string.ta_info_item_region_settings,
    )

    object PricesItem : InfoItem(
        type = 2,
        iconRes = Icons.CurrencyIcon.selectIcon(),
        titleRes = R.string.ta_info_item_prices_display,
    )

    object AboutItem : InfoItem(
        type = 3,
        iconRes = Icons.InfoIcon.selectIcon(),
        titleRes = R.string.ta_info_item_about_app,
    )

    object ContactItem : InfoItem(
        type = 4,
        iconRes = Icons.SupportIcon.selectIcon(),
        titleRes = R.string.ta_info_item_contact_us,
    )

    object RateItem : InfoItem(
        type = 5,
        iconRes = Icons.RateAppIcon.selectIcon(),
        titleRes = R.string.ta_info_item_rate_app,
    )

    object ShareItem : InfoItem(
        type = 6,
        iconRes = Icons.ShareAppIcon.selectIcon(),
        titleRes = R.string.ta_info_item_share_app,
    )

    object ConfidentialItem : InfoItem(
        type = 7,
        iconRes = Icons.LegalIcon.selectIcon(),
        titleRes = R.string.ta_info_item_confidential,
    )

    fun toModel() = Item(
        type = type,
        iconRes = iconRes,
        titleRes = titleRes,
    )
}
