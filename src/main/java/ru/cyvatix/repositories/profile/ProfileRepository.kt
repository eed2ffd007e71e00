/*
 * Wraps ProfileService calls for the profile, user settings and passenger documents, and converts
 * app-side values to the API's forms on the way out. Every settings update goes through
 * actualizeSettings. Document updates map each PersonalInfo through getApiPassengerList, which
 * reuses the gender and date converters below.
 */
package ru.cyvatix.repositories.profile

import cyvatix.common.date.DateUtils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.api.profile.ProfileService
import ru.cyvatix.api.profile.entity.DocumentApiModel
import ru.cyvatix.api.profile.entity.PassengerApiModel
import ru.cyvatix.api.profile.entity.PassengersRequestBody
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.api.profile.entity.UserSettings
import ru.cyvatix.api.profile.entity.UserSettingsParams
import ru.cyvatix.db.objects.PersonalInfo

class ProfileRepository(private val profileService: ProfileService) {

    fun requestProfile(): Single<Profile> {
        return profileService.getProfile()
    }

    /**
     * Only this call sets a scheduler, subscribing on the io pool; the other service calls leave
     * scheduling to the subscriber.
     */
    fun actualizeSettings(userSettings: UserSettings): Completable {
        return profileService.actualizeSettings(UserSettingsParams(userSettings))
            .subscribeOn(Schedulers.io())
    }

    fun requestUserSettings(): Single<UserSettings> {
        return profileService.getUserSettings()
    }

    /**
     * Each helper passes only its own named fields to UserSettings and sends the result through
     * actualizeSettings.
     */
    fun updateCurrency(newCurrency: String) = actualizeSettings(UserSettings(currency = newCurrency))
    fun updateRegion(region: String) = actualizeSettings(UserSettings(region = region))
    fun updateContacts(email: String?, phoneNumber: String?) = actualizeSettings(UserSettings(email = email, phoneNumber = phoneNumber))
    fun updateFlightsPriceMode(perAllPAssengers: Boolean) = actualizeSettings(UserSettings(flightsPricesMode = convertPriceModeToString(perAllPAssengers)))

    fun loadDocuments(): Single<List<PassengerApiModel>> {
        return profileService.getPassengers()
    }

    fun updateDocuments(passengers: List<PersonalInfo>): Completable {
        // The conversion runs eagerly, so a passenger with an unsupported sex throws here before
        // any Completable is returned.
        val apiPassengerList = getApiPassengerList(passengers)
        return profileService.updatePassengers(PassengersRequestBody(apiPassengerList))
    }

    /**
     * Any unrecognized mode maps to true, the same as "per_one_passenger";
     * convertPriceModeToString is the inverse for the two known strings.
     */
    fun convertPriceModeToBoolean(mode: String) = when (mode) {
        "per_one_passenger" -> true
        "per_all_passengers" -> false
        else -> true
    }

    fun getApiPassengerList(passengers: List<PersonalInfo>): List<PassengerApiModel> = passengers.map { info ->
        PassengerApiModel(
            gender = convertGenderToApi(info.sex),
            nationality = info.countryCode,
            document = with(info) {
                val convertedExpirationDate = expirationDate?.let { formatDateToServerFormat(it) }
                // A null or empty expiration date marks the document invalid; for null, the
                // converted date is also null.
                val invalid = expirationDate.isNullOrEmpty()
                DocumentApiModel(documentNumber, convertedExpirationDate, countryCode, invalid)
            },
            firstName = info.firstName,
            lastName = info.lastName,
            birthDate = formatDateToServerFormat(info.birthday)
        )
    }

    /**
     * Only MALE and FEMALE map across. Any other value throws IllegalArgumentException, which
     * aborts the whole list mapping.
     */
    fun convertGenderToApi(gender: PersonalInfo.Sex): PassengerApiModel.Gender = when (gender) {
        PersonalInfo.Sex.MALE -> PassengerApiModel.Gender.MALE
        PersonalInfo.Sex.FEMALE -> PassengerApiModel.Gender.FEMALE
        else -> throw IllegalArgumentException("Gender must be one of Sex.MALE, Sex.FEMALE")
    }

    /**
     * Reorders the input from day.month.year with dots to year-month-day with dashes.
     */
    fun formatDateToServerFormat(date: String) =
        DateUtils.convertDateFromTo(date, "dd.MM.yyyy", "yyyy-MM-dd")

    fun convertPriceModeToString(mode: Boolean): String = if (mode) {
        "per_one_passenger"
    } else {
        "per_all_passengers"
    }
}
