package ru.cyvatix.screen.onboarding

/**
 * One onboarding page: header and message texts (spans kept) and the row of pictures above them;
 * a gradient page has a coloured background instead of the plain one.
 */
data class OnboardingItemViewModel(
    val header: CharSequence,
    val message: CharSequence,
    val pictures: List<OnboardingPictureViewModel>,
    val isBackgroundGradient: Boolean = false
)
