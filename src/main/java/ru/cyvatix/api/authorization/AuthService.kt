/*
 * Retrofit endpoint that posts AuthorizationParams as the body to authorizations.json and emits
 * one AuthResponse or an error.
 */
package ru.cyvatix.api.authorization

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cyvatix.api.authorization.entity.AuthResponse
import ru.cyvatix.api.authorization.entity.AuthorizationParams

interface AuthService {

    @POST("authorizations.json")
    fun authorize(
        @Body params: AuthorizationParams
    ): Single<AuthResponse>
}
