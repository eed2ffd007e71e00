/*
 * Holds one passenger's state in the assisted booking form: the passenger type, the raw text typed
 * into the document fields, the nationalities and user documents to pick from, and the save-data
 * checkbox. Enums carry the field rules: each DocumentType says whether the second name and
 * expiration date are not available, optional or required. The three derived properties call use
 * cases on every read, so they track whatever passengerType, nationality and documentType the
 * current copy holds. flightCountries is private and is passed only to the document-type use case.
 */
package cyvatix.flights.booking.assisted.passengerform.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability.NOT_AVAILABLE
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability.OPTIONAL
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFieldAvailability.REQUIRED
import cyvatix.flights.booking.assisted.passengerform.usecase.GetAvailableDocumentTypesUseCase
import cyvatix.flights.booking.assisted.passengerform.usecase.GetDocumentNumberFieldParamsUseCase
import cyvatix.flights.booking.assisted.passengerform.usecase.GetPassengerNameFieldParamsUseCase
import cyvatix.shared.places.CountryCode
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import ru.cyvatix.core.R

data class PassengerFormModel(
    val passengerType: PassengerType,
    val documentFields: DocumentFields,
    val availableNationalities: List<Nationality>,
    val availableUserDocuments: List<Document>,
    val isSavePassengerDataAvailable: Boolean,
    val isSavePassengerDataChecked: Boolean,
    private val flightCountries: Set<CountryCode>,
    val lastFlightDate: LocalDate
) {

  // Age ranges are half-open: the upper bound is not included
  enum class PassengerType(@StringRes val string: Int, val ageRange: IntRange) {
    /**
     * Int.MAX_VALUE itself is excluded. Age 11 lands in CHILDREN, since 2 until 12 covers 2..11,
     * and age 12 lands here.
     */
    ADULT(R.string.assisted_booking_passenger_type_adult, ageRange = 12 until Int.MAX_VALUE),
    CHILDREN(R.string.assisted_booking_passenger_type_children, ageRange = 2 until 12),
    INFANT(R.string.assisted_booking_passenger_type_infants, ageRange = 0 until 2);
  }

  data class DocumentFields(
      val nationality: Nationality,
      val documentType: DocumentType,
      val documentNumber: String = "",
      val documentExpirationDate: String = "",
      val lastName: String = "",
      val firstName: String = "",
      val secondName: String = "",
      val gender: Gender? = null,
      val birthDate: String = ""
  ) {

    /**
     * Keeps only nationality and documentType and resets the rest to their defaults: empty strings
     * and a null gender. The chosen document kind survives a reset of the typed values.
     */
    fun clear() = DocumentFields(nationality, documentType)
  }

  @Parcelize
  data class Nationality(
      val name: String,
      val countryCode: String
  ) : Parcelable

  enum class DocumentType(
    @StringRes val string: Int,
    val secondNameAvailability: DocumentFieldAvailability,
    val expirationDateAvailability: DocumentFieldAvailability
  ) {
    RUSSIAN_PASSPORT(
      R.string.assisted_booking_document_type_passport,
      secondNameAvailability = NOT_AVAILABLE,
      expirationDateAvailability = REQUIRED
    ),
    RUSSIAN_INTERNAL_PASSPORT(
      R.string.assisted_booking_document_type_russian_internal_passport,
      secondNameAvailability = OPTIONAL,
      expirationDateAvailability = NOT_AVAILABLE
    ),
    RUSSIAN_BIRTH_CERTIFICATE(
      R.string.assisted_booking_document_type_birth_certificate,
      secondNameAvailability = OPTIONAL,
      expirationDateAvailability = NOT_AVAILABLE
    ),
    /**
     * Shares its label resource with RUSSIAN_PASSPORT and has the same field rules, so the two
     * show the same text and only the enum value tells them apart.
     */
    NON_RUSSIAN_PASSPORT(
      R.string.assisted_booking_document_type_passport,
      secondNameAvailability = NOT_AVAILABLE,
      expirationDateAvailability = REQUIRED
    ),
    UNKNOWN_DOCUMENT(
      R.string.assisted_booking_document_type_unknown,
      secondNameAvailability = OPTIONAL,
      expirationDateAvailability = OPTIONAL
    )
  }

  enum class DocumentFieldAvailability {
    NOT_AVAILABLE, OPTIONAL, REQUIRED
  }

  enum class Gender(@StringRes val string: Int) {
    MALE(R.string.assisted_booking_gender_male),
    FEMALE(R.string.assisted_booking_gender_female)
  }

  /**
   * Nothing is cached, so the set changes as soon as a copy carries a different passengerType or
   * nationality.
   */
  val availableDocumentTypes: Set<DocumentType>
    get() = GetAvailableDocumentTypesUseCase(
      passengerType,
      documentFields.nationality,
      flightCountries
    )

  val documentNumberFieldParams: DocumentNumberFieldParams
    get() = GetDocumentNumberFieldParamsUseCase(documentFields.documentType)

  val passengerNameFieldParams: PassengerNameFieldParams
    get() = GetPassengerNameFieldParamsUseCase(documentFields.documentType)

  /**
   * Unlike DocumentFields, dates are LocalDate and gender is non-null. Only secondName and
   * documentExpirationDate may be null, matching the fields that DocumentType can mark as not
   * available.
   */
  data class Document(
      val nationality: Nationality,
      val documentType: DocumentType,
      val documentNumber: String,
      val documentExpirationDate: LocalDate?,
      val lastName: String,
      val firstName: String,
      val secondName: String?,
      val gender: Gender,
      val birthDate: LocalDate
  )
}
