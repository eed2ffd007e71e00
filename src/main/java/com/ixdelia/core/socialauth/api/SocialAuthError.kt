package com.ixdelia.core.socialauth.api

class SocialAuthError(
    val reason: Reason,
    message: String? = null
) : Exception(message ?: reason.name) {

    enum class Reason {
        /** The user left the sign-in screen. */
        CANCEL,
        /** The sign-in screen finished without a token. */
        NO_TOKEN
    }
}
