package ru.cyvatix.screen.onboarding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A picture of an onboarding page. tint recolours the drawable; a secondary picture is drawn
 * smaller; rounded corners are for photos.
 */
data class OnboardingPictureViewModel(
    @DrawableRes val resId: Int,
    @ColorRes val tint: Int? = null,
    val isSecondary: Boolean = false,
    val showRoundedCorners: Boolean = false
)
