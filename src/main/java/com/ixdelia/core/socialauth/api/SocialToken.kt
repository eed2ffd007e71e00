package com.ixdelia.core.socialauth.api

/**
 * What a social network gives after sign-in: its token and, for OAuth 1 networks, the token's
 * secret.
 */
data class SocialToken(
    val networkCode: String,
    val token: String,
    val secret: String? = null
)
