/*
 * Wire model for one badge's display data; its code comes separately, from the enclosing map key.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

class BadgeDto(
    @SerializedName("label") val label: String,
    @SerializedName("color") val color: String,
    @SerializedName("type") val type: String,
    @SerializedName("show_on_search_card") val showOnSearchCard: Boolean,
    @SerializedName("order") val order: Int
)
