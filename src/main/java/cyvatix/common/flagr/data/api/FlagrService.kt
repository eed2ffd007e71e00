/*
 * Wraps the batch evaluation endpoint for the rest of the module. create builds the Retrofit
 * client with kotlinx JSON conversion and RxJava 2 call adaptation. evaluate packs one entity, its
 * context and the flag keys into a single request.
 */
package cyvatix.common.flagr.data.api

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import cyvatix.common.flagr.data.api.model.EvaluateRequestDto
import cyvatix.common.flagr.data.api.model.EvaluateResponseDto
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Flagr's batch evaluation: every flag key is evaluated for one entity (the user) described by its
 * context.
 */
class FlagrService internal constructor(private val api: FlagrApi) {

    /**
     * The entity goes into a one-element list because the request type takes a list of entities.
     */
    fun evaluate(
        entityId: String,
        entityContext: Map<String, JsonElement>,
        flagKeys: Set<String>
    ): Single<EvaluateResponseDto> =
        api.evaluateBatch(
            EvaluateRequestDto(
                entities = listOf(EvaluateRequestDto.EntityDto(id = entityId, context = entityContext)),
                flagKeys = flagKeys
            )
        )

    companion object {

        // Retrofit resolves every endpoint path against this base, which must end in "/".
        const val BASE_URL = "https://flagr.cyvatix.ru/"

        private val json = Json {
            // Fields in the response that the DTOs do not declare are dropped instead of failing
            // the parse.
            ignoreUnknownKeys = true
            // Null properties are left out of the request JSON rather than written as null.
            explicitNulls = false
        }

        // createWithScheduler(Schedulers.io()) makes each call subscribe on the io scheduler, so
        // callers need no subscribeOn of their own; results are delivered on that scheduler unless
        // the caller adds observeOn.
        fun create(okHttpClient: OkHttpClient): FlagrService =
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(FlagrApi::class.java)
                .let(::FlagrService)
    }
}
