package cyvatix.common.places.service.api

import cyvatix.common.network.BaseRetrofitBuilder
import okhttp3.OkHttpClient

object PlacesApi {

    /** Keeps its trailing slash, so relative paths are appended to it. */
    const val HOST = "https://places.travel.example/"

    @JvmStatic
    fun getPlacesService(builder: OkHttpClient.Builder): PlacesService =
        BaseRetrofitBuilder.create(builder.build())
            .baseUrl(HOST)
            .build()
            .create(PlacesService::class.java)
}
