/*
 * Adds name checks, MRZ scanning and a nationality list to the shared documents interactor. MRZ
 * calls pass straight to the recognizer, and gender lookups go through the names repository.
 * nationalities() reorders the country list so the user's region comes first, then the CIS regions
 * when the user is in that zone.
 */
package ru.cyvatix.screen.documents.interactor

import android.content.SharedPreferences
import android.net.Uri

import cyvatix.common.locale.LocaleRepository
import cyvatix.common.util.LocaleConstants

import io.reactivex.Single

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.documents.DocumentsRepository
import ru.cyvatix.repositories.documents.NamesRepository
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

class DocumentDetailsInteractor(
    private val namesRepository: NamesRepository,
    private val mrzRecognizer: MrzRecognizer,
    private val countryRepository: CountryRepository,
    private val localeRepository: LocaleRepository,
    documentsRepository: DocumentsRepository,
    profileStorage: ProfileStorage,
    profileRepository: ProfileRepository,
    sharedPreferences: SharedPreferences
) : CommonDocumentsInteractor(countryRepository, documentsRepository, profileStorage, profileRepository, sharedPreferences) {

    fun isMrzRecognitionInProgress() = mrzRecognizer.isInProgress

    fun recognizeMrz(imageUri: Uri) = mrzRecognizer.recognize(imageUri)

    fun getGender(name: String) = namesRepository.getGender(name)

    /**
     * True when the names repository finds a gender other than UNDEFINED for the surname, meaning
     * the surname is also known as a first name.
     */
    fun checkIfSurnameCanBeName(surname: String): Single<Boolean> = namesRepository
        .getGender(surname)
        .map { it != PersonalInfo.Sex.UNDEFINED }

    fun nationalities(): Single<List<Country>> = countryRepository
        .countries()
        .map { countries ->
            val region = localeRepository.currentRegion
            // Only a user whose region is in the CIS zone gets the other CIS regions boosted; for
            // anyone else this set is empty, so the second sort key changes nothing.
            val preferableRegions = LocaleConstants.Zone.CIS.takeIf { region in it }.orEmpty()

            // Descending on a Boolean puts true first: the current region's countries lead, then
            // the other preferred regions, and names sort alphabetically within each group.
            countries.sortedWith(
                compareByDescending<Country> { it.region == region }
                    .thenByDescending { it.region in preferableRegions }
                    .thenBy { it.name }
            )
        }
}
