package com.ixdelia.core.socialauth.api

import android.app.Activity
import android.content.Intent

/**
 * Sign-in through a social network: [requestLogin] opens the network's sign-in screen, and the
 * activity result it gives back is turned into a token by [getLoginResult].
 */
interface SocialNetwork {

    /** The network's code as the auth server knows it, e.g. "vk", "google". */
    val code: String

    fun requestLogin(activity: Activity)

    /**
     * Reads the result of the sign-in screen; a result of another request is ignored (no call of
     * [callback]).
     */
    fun getLoginResult(requestCode: Int, resultCode: Int, data: Intent?, callback: (LoginResult) -> Unit)

    fun logout(activity: Activity)

    sealed class LoginResult {
        data class Success(val token: SocialToken) : LoginResult()
        data class Error(val error: Throwable) : LoginResult()
    }
}
