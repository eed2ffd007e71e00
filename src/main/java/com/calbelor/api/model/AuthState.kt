package com.calbelor.api.model

/**
 * Whether the user is signed in to the account server. [Authorized] keeps the account and the
 * code of the social network that the user signed in with.
 */
sealed class AuthState {

    object NotAuthorized : AuthState()

    data class Authorized(
        val accountInfo: AccountInfo,
        val networkCode: String
    ) : AuthState()
}
