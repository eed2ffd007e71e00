package com.welvono.sdk.internal.ui.utils

import androidx.annotation.DrawableRes

/**
 * The icons screens name by what they show. Each entry is an [IconVariant]; its drawable is the
 * one the SDK config's icon style and corner type pick (IconVariant.selectIcon), read on each use.
 */
internal object Icons {

    /** One icon: [resId] and [selectIcon] give the drawable chosen by the SDK config. */
    class Entry(private val variant: IconVariant) {
        @get:DrawableRes
        val resId: Int get() = variant.selectIcon()

        @DrawableRes
        fun selectIcon(): Int = variant.selectIcon()
    }

    // The hotel filters.
    val Search = Entry(IconVariant.SearchIcon)
    val ChevronRight = Entry(IconVariant.ChevronRightIcon)
    val Close = Entry(IconVariant.CloseIcon)
    val MapPin = Entry(IconVariant.MapPinIcon)

    // The info menu.
    val FavoritesMenuIcon = Entry(IconVariant.FavoritesMenuIcon)
    val HotelFlagIcon = Entry(IconVariant.HotelFlagIcon)
    val CurrencyIcon = Entry(IconVariant.CurrencyIcon)
    val InfoIcon = Entry(IconVariant.InfoIcon)
    val SupportIcon = Entry(IconVariant.SupportIcon)
    val RateAppIcon = Entry(IconVariant.RateAppIcon)
    val ShareAppIcon = Entry(IconVariant.ShareAppIcon)
    val LegalIcon = Entry(IconVariant.LegalIcon)
}
