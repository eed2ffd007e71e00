/*
 * Wire model of an accessibility check; accessible may be absent.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class AccessibilityDto(
    @SerializedName("accessible") val accessible: Boolean?
)
