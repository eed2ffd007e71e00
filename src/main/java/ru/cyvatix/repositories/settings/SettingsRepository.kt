package ru.cyvatix.repositories.settings

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.preferences.AppPreferences
import javax.inject.Inject

/**
 * The user's contact details (email and phone), as last entered or received with the profile;
 * null while none is given.
 */
class SettingsRepository @Inject constructor(
    private val appPreferences: AppPreferences,
    private val localeRepository: LocaleRepository
) {

    /** The region the app works for, which decides the support contacts offered. */
    val region: String
        get() = localeRepository.currentRegion

    val email: String?
        get() = appPreferences.email.get().ifEmpty { null }

    val phoneNumber: String?
        get() = appPreferences.phoneNumber.get().ifEmpty { null }

    /** Stores both values; a null clears the stored one. */
    fun updateContacts(email: String?, phoneNumber: String?) {
        appPreferences.email.set(email.orEmpty().trim())
        appPreferences.phoneNumber.set(phoneNumber.orEmpty().trim())
    }
}
