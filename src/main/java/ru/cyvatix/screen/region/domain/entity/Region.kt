package ru.cyvatix.screen.region.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A region the app can work in: its ISO 3166 country code and its name in the current language.
 */
@Parcelize
data class Region(
    val country: String,
    val name: String,
) : Parcelable
