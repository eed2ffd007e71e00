/*
 * Lists what the login feature takes from outside as an interface extending ComponentDependencies:
 * the login and login-stats interactors, the social network interactor, locale, routing, license
 * URLs and device data.
 */
package cyvatix.profile.auth.impl.di

import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.locale.LocaleRepository
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.auth.api.SocialNetworkInteractor
import ru.cyvatix.api.LicenseUrlProvider
import ru.cyvatix.source.DeviceDataProvider

/**
 * The SocialNetworkInteractor consumed here is the type AuthSocialNetworkFeatureModule can build.
 */
interface LoginFeatureDependencies : ComponentDependencies {
    fun loginInteractor(): LoginInteractor
    fun loginStatsInteractor(): LoginStatsInteractor
    fun socialNetworkInteractor(): SocialNetworkInteractor
    fun localeRepository(): LocaleRepository
    fun appRouter(): AppRouter
    fun licenseUrlProvider(): LicenseUrlProvider
    fun deviceDataProvider(): DeviceDataProvider
}
