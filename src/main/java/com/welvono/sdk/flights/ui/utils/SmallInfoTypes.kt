/*
 * Pairs each small info kind with a title and subtitle string resource and an icon, whose id
 * selectIcon() supplies once when the enum constants are first initialized.
 */
package com.welvono.sdk.flights.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.utils.IconVariant

internal enum class SmallInfoTypes(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val img: Int
) {
    VISA(
        ResourceIds.string.ta_info_visa_title,
        ResourceIds.string.ta_info_visa_subtitle,
        IconVariant.TransferGuardIcon.selectIcon()
    ),
    NIGHT_TRANSFER(
        ResourceIds.string.ta_info_night_transfer_title,
        ResourceIds.string.ta_info_night_transfer_subtitle,
        IconVariant.TransferNightIcon.selectIcon()
    )
}
