package ru.cyvatix.repositories.auth

import io.reactivex.Single
import ru.cyvatix.api.authorization.AuthService
import ru.cyvatix.api.authorization.entity.AuthorizationParams

/**
 * Authorizes the user on the flights servers with a social network's token; the answer carries
 * the JWT the personal-account requests send.
 */
class AuthRepository(private val authService: AuthService) {

    fun authorize(provider: String, token: String, marker: String?): Single<String> =
        authService.authorize(AuthorizationParams(provider, token, marker))
            .map { it.jwt.orEmpty() }
}
