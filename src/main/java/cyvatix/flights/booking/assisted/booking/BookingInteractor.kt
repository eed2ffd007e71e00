/*
 * Besides the live model, gives the screen the ticket and buy info straight from the init params,
 * so these work before any order exists. The combined stream uses only the init data value it
 * receives. Booking params, baggage, services, insurances and contacts are read from their
 * repositories each time a model is built. A change to services or insurances alone therefore
 * shows up only on the next emission of one of the four sources. saveContacts writes both to
 * settings and to the current booking params.
 */
package cyvatix.flights.booking.assisted.booking

import cyvatix.flights.booking.assisted.booking.mapper.BookingDataModelMapper
import cyvatix.flights.booking.assisted.booking.mapper.ContactsModelMapper
import cyvatix.flights.booking.assisted.booking.mapper.TicketModelMapper
import cyvatix.flights.booking.assisted.booking.model.BookingDataModel
import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.booking.model.TicketModel
import cyvatix.flights.booking.assisted.booking.model.UserDataModel
import cyvatix.flights.booking.assisted.booking.usecase.CreateOrderUseCase
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository
import cyvatix.flights.booking.assisted.repository.InsurancesRepository
import cyvatix.flights.booking.model.BuyInfo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function4
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository

/**
 * Data of the booking screen. The order is created (click + init) on the first subscription when
 * it does not exist yet; the model is rebuilt whenever the init data, the booking params, the extra
 * baggage or the sign-in state changes.
 * Contacts of a signed-in user come from the profile settings.
 */
class BookingInteractor(
    private val initParams: AssistedBookingInitParams,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val bookingParamsRepository: BookingParamsRepository,
    private val profileStorage: ProfileStorage,
    private val profileRepository: ProfileRepository,
    private val settingsRepository: SettingsRepository,
    private val additionalBaggageRepository: AdditionalBaggageRepository,
    private val additionalServicesRepository: AdditionalServicesRepository,
    private val insurancesRepository: InsurancesRepository,
    private val createOrder: CreateOrderUseCase,
) {

    /**
     * Mapped from the init params alone, without waiting for order creation.
     */
    fun getTicketModel(): TicketModel = TicketModelMapper.ticket(initParams.ticket, initParams.airports)

    fun getBuyInfo(): BuyInfo = initParams.buyInfo

    fun observeBookingDataModel(): Observable<BookingDataModel> {
        // The check runs when this method is called, not when the result is subscribed.
        val orderCreated = if (initDataRepository.getInitDataOrNull() != null) {
            Completable.complete()
        } else {
            // Only completion matters; the created value is dropped. An error here ends the stream
            // before the repositories are observed.
            createOrder().ignoreElement()
        }
        // combineLatest emits only after each of the four sources has emitted at least once. The
        // params, baggage and auth values serve only as triggers.
        return orderCreated.andThen(
            Observable.combineLatest(
                initDataRepository.observeInitData(),
                bookingParamsRepository.observeBookingParams(),
                additionalBaggageRepository.observeAdditionalBaggage(),
                profileStorage.observeAuthStatus(),
                Function4 { initData: AssistedBookingInitData, _: Any, _: Any, _: Int -> bookingDataModel(initData) }
            )
        )
    }

    /**
     * Keeps the contacts for the order and in the profile settings, for the next booking.
     */
    fun saveContacts(contacts: ContactsModel) {
        // Settings are updated even without booking params; in that case only settings change.
        settingsRepository.updateContacts(contacts.email, contacts.phoneNumber)
        // With params present, copy replaces just the contacts and keeps every other field.
        bookingParamsRepository.getBookingParamsOrNull()?.let { bookingParams ->
            bookingParamsRepository.setBookingParams(
                bookingParams.copy(contacts = ContactsModelMapper.contacts(contacts))
            )
        }
    }

    /**
     * Contacts always come from settings, with null fields as empty strings. isLoggedIn is read
     * from ProfileStorage when the model is built, not taken from the auth value in the stream.
     */
    private fun bookingDataModel(initData: AssistedBookingInitData): BookingDataModel =
        BookingDataModelMapper.bookingData(
            initData = initData,
            initParams = initParams,
            bookingParams = bookingParamsRepository.getBookingParams(),
            userData = UserDataModel(
                isLoggedIn = profileStorage.isLoggedIn(),
                contacts = ContactsModel(
                    email = settingsRepository.email.orEmpty(),
                    phoneNumber = settingsRepository.phoneNumber.orEmpty(),
                ),
            ),
            addedAdditionalBaggage = additionalBaggageRepository.getAdditionalBaggage(),
            additionalServices = additionalServicesRepository.getAdditionalServices(),
            insurances = insurancesRepository.getInsurances(),
        )
}
