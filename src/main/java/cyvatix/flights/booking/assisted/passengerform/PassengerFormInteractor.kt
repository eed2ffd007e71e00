package cyvatix.flights.booking.assisted.passengerform

import cyvatix.common.locale.LocaleRepository
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.factory.PassengerFormModelFactory
import cyvatix.flights.booking.assisted.passengerform.model.mapper.PassengerFormModelMapper
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country
import ru.cyvatix.repositories.countries.CountryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor

/**
 * Builds the form of one passenger from the order, the booking params entered so far, the list of
 * countries and the user's saved documents, and writes the saved passenger back.
 */
class PassengerFormInteractor(
    private val assistedBookingInitDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val countryRepository: CountryRepository,
    private val localeRepository: LocaleRepository,
    private val profileStorage: ProfileStorage,
    private val commonDocumentsInteractor: CommonDocumentsInteractor
) {

    /**
     * The countries come with the one of the current region first, so that it is the default
     * nationality of a passenger without a document. Saved documents that cannot be read are left
     * out rather than failing the form.
     */
    fun passengerModel(passengerIndex: Int): Single<PassengerFormModel> =
        Singles.zip(
            countryRepository.countries().map(::regionFirst),
            userDocuments()
        ) { countries, userDocuments ->
            PassengerFormModelFactory.passengerFormModel(
                initData = assistedBookingInitDataRepository.getInitData(),
                passengerParams = bookingParamsRepository.getBookingParams().passengers[passengerIndex],
                countries = countries,
                userDocuments = userDocuments,
                isLoggedIn = profileStorage.isLoggedIn()
            )
        }.subscribeOn(Schedulers.io())

    /**
     * Replaces the document of the passenger at passengerIndex in the booking params.
     */
    fun savePassengerParams(passengerIndex: Int, document: PassengerFormModel.Document) {
        val bookingParams = bookingParamsRepository.getBookingParams()
        val passengers = bookingParams.passengers.toMutableList()
        passengers[passengerIndex] = passengers[passengerIndex].copy(
            document = PassengerFormModelMapper.bookingParamsDocument(document)
        )
        bookingParamsRepository.setBookingParams(bookingParams.copy(passengers = passengers))
    }

    /**
     * Adds the document to the user's profile documents.
     */
    fun saveUserDocument(document: PassengerFormModel.Document): Completable =
        commonDocumentsInteractor.saveDocument(PassengerFormModelMapper.personalInfo(document))

    private fun userDocuments(): Single<List<PersonalInfo>> =
        commonDocumentsInteractor.loadDocuments().onErrorReturnItem(emptyList())

    private fun regionFirst(countries: List<Country>): List<Country> {
        val region = localeRepository.currentRegion
        return countries.sortedByDescending { it.code.equals(region, ignoreCase = true) }
    }
}
