/*
 * Retrofit interface that posts an EurotoursRequest body to trips_extractions/ and emits the
 * parsed EurotoursResponse once through an RxJava Single.
 */
package ru.cyvatix.api.explore.eurotours

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cyvatix.api.explore.eurotours.entity.EurotoursRequest
import ru.cyvatix.api.explore.eurotours.entity.EurotoursResponse

interface EurotoursService {

    @POST("trips_extractions/")
    fun getEurotours(@Body request: EurotoursRequest): Single<EurotoursResponse>
}
