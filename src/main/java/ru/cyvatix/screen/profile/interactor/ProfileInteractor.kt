/*
 * Keeps the signed-in user's profile and settings in step between local storage and the server.
 * updateProfile fetches the profile and saves it, sendSettingsToServer builds a settings snapshot
 * from local preferences and uploads it, and applyServerSettings downloads the server's settings
 * and merges them into appPreferences, the locale region and the stored contacts. Both directions
 * convert the per-passenger price flag through profileRepository, so its string form matches on
 * both sides.
 */
package ru.cyvatix.screen.profile.interactor

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.locale.LocaleUtil
import cyvatix.common.preferences.AppPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.cyvatix.api.profile.entity.UserSettings
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository

class ProfileInteractor(
    private val appPreferences: AppPreferences,
    private val settingsRepository: SettingsRepository,
    private val profileRepository: ProfileRepository,
    private val profileStorage: ProfileStorage,
    private val localeRepository: LocaleRepository
) {

    val isAuthorized: Boolean
        get() = profileStorage.isLoggedIn()

    fun updateProfile(): Completable {
        // The profile is saved only when the request succeeds; on error nothing is stored and the
        // error reaches the subscriber.
        return profileRepository.requestProfile()
            .doOnSuccess { profileStorage.saveProfile(it) }
            .ignoreElement()
    }

    fun sendSettingsToServer(): Completable {
        // fromCallable reads the local settings when the Completable is subscribed, not when this
        // method is called, and turns an exception from makeUserSettings into an error.
        return Single.fromCallable { makeUserSettings() }
            .flatMapCompletable(profileRepository::actualizeSettings)
    }

    fun applyServerSettings(): Completable {
        return profileRepository.requestUserSettings()
            .doOnSuccess(::mergeSettings)
            .ignoreElement()
    }

    val isContactInfoFilled: Boolean
        get() {
            val email = settingsRepository.email
            // Both contacts must be non-null and non-empty: an email with a phone of "" gives
            // false.
            return !email.isNullOrEmpty() && !settingsRepository.phoneNumber.isNullOrEmpty()
        }

    fun observeAuthStatus(): Observable<Int> {
        return profileStorage.observeAuthStatus()
    }

    /**
     * Null or blank currency and region are skipped so that they keep their local values, while
     * email and phone are passed to updateContacts whatever they hold.
     */
    private fun mergeSettings(userSettings: UserSettings) {
        userSettings.currency?.takeIf(String::isNotBlank)?.let(appPreferences.currency::set)
        userSettings.region?.takeIf(String::isNotBlank)?.let(localeRepository::changeRegion)
        settingsRepository.updateContacts(userSettings.email, userSettings.phoneNumber)

        userSettings.flightsPricesMode?.let { mode ->
            appPreferences.totalPricePerPassenger.set(profileRepository.convertPriceModeToBoolean(mode))
        }
    }

    private fun makeUserSettings(): UserSettings {
        // The region slot takes the server-supported locale rather than a value from
        // localeRepository.
        return UserSettings(
            appPreferences.currency.get(),
            LocaleUtil.getServerSupportedLocale(),
            settingsRepository.email,
            phoneNumber = settingsRepository.phoneNumber,
            flightsPricesMode = profileRepository
                .convertPriceModeToString(appPreferences.totalPricePerPassenger.get())
        )
    }

    fun markSupportContactAsRecent(contactCode: String) {
        // Stores the contact code paired with the current epoch time in milliseconds.
        appPreferences.supportCallHistory.set(contactCode to System.currentTimeMillis())
    }
}
