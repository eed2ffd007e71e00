package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Both fields are lateinit, so reading one that the response lacks throws.
 */
internal class SearchInfoResponse {
    @ApiField("badges_info") lateinit var badgesInfo: BadgesInfoResponse

    @ApiField("hotels_rank") lateinit var hotelsRank: Map<Int, Int>
}
