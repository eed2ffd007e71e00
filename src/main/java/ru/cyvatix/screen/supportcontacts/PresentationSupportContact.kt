package ru.cyvatix.screen.supportcontacts

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * One way to reach support as the support contacts dialog shows it: an icon on a coloured circle,
 * a title, and the intent started on tap (a mail composer, a messenger chat).
 */
@Parcelize
data class PresentationSupportContact(
    @DrawableRes val icon: Int,
    @ColorRes val backgroundColor: Int,
    @StringRes val title: Int,
    val intent: Intent,
) : Parcelable
