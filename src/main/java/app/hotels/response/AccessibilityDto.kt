package app.hotels.response

import V2.c_2

/**
 * Accessibility flag; null means not reported.
 */
class AccessibilityDto(
    @c_2("accessible") val accessible: Boolean?
)
