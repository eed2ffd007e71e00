package ru.cyvatix.api.regula

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface of the document recognition service.
 */
interface RegulaService {

    /**
     * Reads the machine-readable zone of a document photo (JPEG body); answers the recognized
     * MRZ fields as MRZParsedResults XML.
     */
    @POST("mrz")
    fun recognizeMrz(@Body image: RequestBody): Single<ResponseBody>
}
