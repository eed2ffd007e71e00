/*
 * Maps a social token to AuthParams and sends it through AuthService; the network code decides
 * which field carries the token.
 */
package com.calbelor.feature.auth.api

import com.calbelor.feature.auth.api.model.AuthParams
import com.calbelor.feature.auth.api.model.AuthResponse
import com.ixdelia.core.socialauth.api.SocialToken
import io.reactivex.Single

class AuthApi(private val authService: AuthService) {
	fun auth(account: SocialToken): Single<AuthResponse> {
		// twitter fills the OAuth token and secret, google fills idToken, and any other code fills
		// accessToken.
		val params = when (account.networkCode) {
			"twitter" -> AuthParams(socialNetwork = account.networkCode, oauthToken = account.token, oauthSecret = account.secret)
			"google" -> AuthParams(socialNetwork = account.networkCode, idToken = account.token)
			else -> AuthParams(socialNetwork = account.networkCode, accessToken = account.token)
		}
		return authService.authorize(params)
	}
}
