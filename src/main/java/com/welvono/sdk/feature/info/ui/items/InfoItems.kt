package com.welvono.sdk.feature.info.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.utils.IconVariant
import ui.items.InfoItem

/**
 * The rows of the info menu. Each entry has a fixed infoId, which is what a tap on its row reports
 * back to the screen; the icon is chosen from the configured icon set each time a row is created.
 * Help opens the partner site in the web view; Feedback and Contact both write
 * to the support address, Feedback with its own subject line.
 */
internal sealed class InfoItems(
    val infoId: Int,
    private val icon: IconVariant,
    private val titleRes: Int,
) {

    object Favorites : InfoItems(FAVORITES_ID, IconVariant.FavoritesMenuIcon, R.string.ta_info_item_favorites)

    object Help : InfoItems(HELP_ID, IconVariant.HotelFlagIcon, R.string.ta_info_item_help)

    object Contact : InfoItems(CONTACT_ID, IconVariant.MailIcon, R.string.ta_info_item_contact_us)

    object AboutApp : InfoItems(ABOUT_APP_ID, IconVariant.InfoIcon, R.string.ta_info_item_about_app)

    object Feedback : InfoItems(FEEDBACK_ID, IconVariant.SupportIcon, R.string.ta_info_item_feedback)

    object RateApp : InfoItems(RATE_APP_ID, IconVariant.RateAppIcon, R.string.ta_info_item_rate_app)

    object Legal : InfoItems(LEGAL_ID, IconVariant.LegalIcon, R.string.ta_info_item_confidential)

    /**
     * A new list row on every call: labelRes holds the icon and valueRes the title, as the info
     * row delegate binds them.
     */
    fun create(): InfoItem = InfoItem(
        infoId = infoId,
        labelRes = icon.selectIcon(),
        valueRes = titleRes,
    )

    companion object {
        const val FAVORITES_ID = 0
        const val HELP_ID = 1
        const val CONTACT_ID = 2
        const val ABOUT_APP_ID = 3
        const val FEEDBACK_ID = 4
        const val RATE_APP_ID = 5
        const val LEGAL_ID = 6
    }
}
