/*
 * Gson model pairing badge info with a hotel rank map keyed by Int.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

internal class SearchInfoResponse {
    @SerializedName("badges_info") lateinit var badgesInfo: BadgesInfoResponse

    @SerializedName("hotels_rank") lateinit var hotelsRank: Map<Int, Int>
}
