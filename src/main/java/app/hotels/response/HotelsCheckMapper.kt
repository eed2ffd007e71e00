/*
 * Converts the accessibility response; a missing flag counts as accessible, and only an explicit
 * false does not.
 */
package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.HotelsCheckDTO

fun AccessibilityDto.toHotelsCheckDto(): HotelsCheckDTO {
    return HotelsCheckDTO(accessible = accessible != false)
}
