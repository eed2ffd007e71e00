/*
 * Reads the stored auth token from profile preferences on every call and reports it as absent,
 * returning null, when it is null or empty.
 */
package com.calbelor.dependencies.impl

import com.calbelor.api.di.provider.AuthJwtProvider
import com.calbelor.core.profile.preferences.ProfilePreferences

class ProfileAuthJwtProvider(private val profilePreferences: ProfilePreferences) : AuthJwtProvider {
    override fun authJwt(): String? = profilePreferences.authJwt.get()?.takeIf { it.isNotEmpty() }
}
