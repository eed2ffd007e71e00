/*
 * Maps each large transfer-info kind to the string resources and icon used to show it: a title, an
 * icon, a main subtitle and up to five extra subtitles, where null means that line is absent.
 */
package com.welvono.sdk.flights.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.utils.IconVariant

/**
 * Icon ids come from selectIcon(), which runs once when the enum constants are first initialized,
 * so later changes in what selectIcon() would return are not picked up.
 */
internal enum class BigInfoTypes(
    @StringRes val title: Int,
    @DrawableRes val img: Int,
    @StringRes val subtitle: Int,
    @StringRes val subtitle1: Int?,
    @StringRes val subtitle2: Int?,
    @StringRes val subtitle3: Int?,
    @StringRes val subtitle4: Int?,
    @StringRes val subtitle5: Int?
) {
    RECHECK_BAGGAGE(
        ResourceIds.string.ta_recheck_baggage_title,
        IconVariant.TransferIcon.selectIcon(),
        ResourceIds.string.ta_recheck_baggage_subtitle,
        ResourceIds.string.ta_recheck_baggage_subtitle1,
        ResourceIds.string.ta_recheck_baggage_subtitle2,
        ResourceIds.string.ta_recheck_baggage_subtitle3,
        ResourceIds.string.ta_recheck_baggage_subtitle4,
        ResourceIds.string.ta_recheck_baggage_subtitle_5
    ),
    /**
     * Has four extra subtitles; subtitle5 is null.
     */
    FAST_TRANSFER(
        ResourceIds.string.ta_info_fast_transfer_title,
        IconVariant.TransferFastIcon.selectIcon(),
        ResourceIds.string.ta_info_fast_transfer_subtitle,
        ResourceIds.string.ta_info_fast_transfer_subtitle1,
        ResourceIds.string.ta_info_fast_transfer_subtitle2,
        ResourceIds.string.ta_info_fast_transfer_subtitle3,
        ResourceIds.string.ta_info_fast_transfer_subtitle4,
        null

    ),
    /**
     * Has three extra subtitles; subtitle4 and subtitle5 are null.
     */
    AIRPORT_CHANGE(
        ResourceIds.string.ta_info_airport_change_title,
        IconVariant.TransferAirportChangeIcon.selectIcon(),
        ResourceIds.string.ta_info_airport_change_subtitle,
        ResourceIds.string.ta_info_airport_change_subtitle1,
        ResourceIds.string.ta_info_airport_change_subtitle2,
        ResourceIds.string.ta_info_airport_change_subtitle3,
        null,
        null
    )
}
