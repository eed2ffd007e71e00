package com.calbelor.feature.auth.api

import com.calbelor.feature.auth.api.model.AuthParams
import com.calbelor.feature.auth.api.model.AuthResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Relative path, resolved against the per-app base URL built in AuthFeatureModule.
 */
interface AuthService {

	/**
	 * Gets object containing jwt token.
	 * Request should contain token received from social network.
	 */
	@POST("authorizations.json")
	fun authorize(@Body params: AuthParams): Single<AuthResponse>
}
