package ru.cyvatix.api

import ru.cyvatix.utils.AppBuildInfo
import javax.inject.Inject

/**
 * Address of the licence agreement and privacy policy shown from the profile and the login
 * screen; it is given to the app at build time.
 */
class LicenseUrlProvider @Inject constructor(
    private val appBuildInfo: AppBuildInfo
) {

    fun url(): String = appBuildInfo.privacyPolicy
}
