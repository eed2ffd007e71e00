/*
 * Retrofit interface whose single call posts a WeekendsRequest body to trips_extraction.json and
 * emits the parsed WeekendsResponse through an RxJava Single.
 */
package ru.cyvatix.api.explore.weekends

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cyvatix.api.explore.weekends.`object`.WeekendsRequest
import ru.cyvatix.api.explore.weekends.`object`.WeekendsResponse

interface WeekendsService {

    @POST("trips_extraction.json")
    fun getWeekendsData(@Body params: WeekendsRequest): Single<WeekendsResponse>
}
