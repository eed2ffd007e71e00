package com.ixdelia.core.shortener.data

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The shortener service: POST {"url": long} to "shorten", answered by {"short_url": short}.
 */
interface ShortUrlService {

    @POST("shorten")
    fun shorten(@Body request: ShortUrlRequest): Single<ShortUrlResponse>
}

data class ShortUrlRequest(
    @field:SerializedName("url") val url: String
)

data class ShortUrlResponse(
    @field:SerializedName("short_url") val shortUrl: String?
)
