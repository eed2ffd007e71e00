/*
 * Adds two session checks to the shared documents interactor. Both read directly from the profile
 * storage.
 */
package ru.cyvatix.screen.documents.interactor

import android.content.SharedPreferences

import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

/**
 * profileStorage is passed to the base class and also kept here, so the checks below can call it
 * directly.
 */
class DocumentsInteractor(
    private val profileStorage: ProfileStorage,
    countryRepository: CountryRepository,
    documentsRepository: DocumentsRepository,
    profileRepository: ProfileRepository,
    sharedPreferences: SharedPreferences
) : CommonDocumentsInteractor(countryRepository, documentsRepository, profileStorage, profileRepository, sharedPreferences) {

    fun isAuthorized(): Boolean {
        return profileStorage.isLoggedIn()
    }

    fun isOldUser(): Boolean {
        return profileStorage.isOldUser()
    }
}
