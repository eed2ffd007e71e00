/*
 * Retrofit declaration of a single call, a POST of a batch evaluation request to
 * api/v1/evaluation/batch relative to the service's base URL.
 */
package cyvatix.common.flagr.data.api

import cyvatix.common.flagr.data.api.model.EvaluateRequestDto
import cyvatix.common.flagr.data.api.model.EvaluateResponseDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FlagrApi {

    @POST("api/v1/evaluation/batch")
    fun evaluateBatch(@Body request: EvaluateRequestDto): Single<EvaluateResponseDto>
}
