/*
 * Moves a passenger's document between several shapes: the form's editable DocumentFields, whose
 * dates and optional names are plain strings; the parsed Document; the order's
 * BookingParams.Document; and the profile's PersonalInfo. Text becomes a date only through
 * parseDate and goes back to text only through formatDate, and both use one strict pattern. Blank
 * expiration dates and second names become null on the way in and empty strings on the way out.
 * Document types and genders are matched between the form and booking models by enum constant
 * name.
 */
package cyvatix.flights.booking.assisted.passengerform.model.mapper

import cyvatix.flights.booking.assisted.domain.model.BookParams
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Document
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentFields
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.DocumentType
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Gender
import cyvatix.flights.booking.assisted.passengerform.model.PassengerFormModel.Nationality
import cyvatix.flights.booking.assisted.repository.model.BookingParams
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.ResolverStyle
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.countries.Country

/**
 * Converts between the passenger form's model, the booking params kept for the order and the
 * documents saved in the user's profile. Form dates are text in dd.MM.yyyy, as the input mask
 * types them; a value that cannot be converted throws.
 */
object PassengerFormModelMapper {

    /**
     * Compared with the profile's country code ignoring case, so "ru" and "RU" both count as
     * Russian.
     */
    private const val RUSSIA = "RU"

    /**
     * The year is uuuu rather than yyyy because STRICT resolution cannot settle a year-of-era
     * without an era field, so every date would be rejected. STRICT also refuses impossible days
     * instead of adjusting them, so a 31 February throws rather than moving to the month's last
     * day.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT)

    /**
     * The when has no else, so a new booking passenger type fails to compile here until it is
     * mapped.
     */
    fun passengerType(type: BookParams.PassengerType): PassengerFormModel.PassengerType =
        when (type) {
            BookParams.PassengerType.ADULT -> PassengerFormModel.PassengerType.ADULT
            BookParams.PassengerType.CHILDREN -> PassengerFormModel.PassengerType.CHILDREN
            BookParams.PassengerType.INFANT -> PassengerFormModel.PassengerType.INFANT
        }

    fun nationality(country: Country): Nationality = Nationality(name = country.name, countryCode = country.code)

    /**
     * A profile document; the placeholder document and one without a gender cannot fill the form
     * and throw.
     */
    fun document(info: PersonalInfo): Document {
        // The profile keeps one document kind for several form kinds, so citizenship decides which
        // was meant. A PASSPORT with code "ru" reads back as the internal passport, and with any
        // other code as a foreign passport.
        val isRussian = info.countryCode.equals(RUSSIA, ignoreCase = true)
        val documentType = when (info.documentType) {
            PersonalInfo.DocumentType.PASSPORT -> if (isRussian) DocumentType.RUSSIAN_INTERNAL_PASSPORT else DocumentType.NON_RUSSIAN_PASSPORT
            PersonalInfo.DocumentType.TRAVEL_PASSPORT -> if (isRussian) DocumentType.RUSSIAN_PASSPORT else DocumentType.NON_RUSSIAN_PASSPORT
            PersonalInfo.DocumentType.TRAVEL_DOCUMENT -> if (isRussian) DocumentType.RUSSIAN_BIRTH_CERTIFICATE else DocumentType.UNKNOWN_DOCUMENT
            // Throws before any field is read, so a placeholder entry never reaches the form.
            PersonalInfo.DocumentType.FAKE_DOCUMENT -> throw IllegalArgumentException("A placeholder document has no data")
        }
        // A missing or blank expiration date becomes null, and so does a blank second name. The
        // birthday must parse, or DateTimeParseException leaves the call.
        return Document(
            nationality = Nationality(name = info.nationality, countryCode = info.countryCode),
            documentType = documentType,
            documentNumber = info.documentNumber,
            documentExpirationDate = info.expirationDate?.takeIf(String::isNotBlank)?.let(::parseDate),
            lastName = info.lastName,
            firstName = info.firstName,
            secondName = info.secondName?.takeIf(String::isNotBlank),
            gender = when (info.sex) {
                PersonalInfo.Sex.MALE -> Gender.MALE
                PersonalInfo.Sex.FEMALE -> Gender.FEMALE
                // Only male and female map to the form; an undefined sex throws instead of leaving
                // the form's gender empty.
                PersonalInfo.Sex.UNDEFINED -> throw IllegalArgumentException("The document has no gender")
            },
            birthDate = parseDate(info.birthday)
        )
    }

    /**
     * Validated form fields; the gender and birth date must be filled.
     */
    fun document(documentFields: DocumentFields): Document =
        Document(
            nationality = documentFields.nationality,
            documentType = documentFields.documentType,
            documentNumber = documentFields.documentNumber,
            documentExpirationDate = documentFields.documentExpirationDate.takeIf(String::isNotBlank)?.let(::parseDate),
            lastName = documentFields.lastName,
            firstName = documentFields.firstName,
            secondName = documentFields.secondName.takeIf(String::isNotBlank),
            gender = checkNotNull(documentFields.gender) { "Gender is not set" },
            birthDate = parseDate(documentFields.birthDate)
        )

    /**
     * Reverses document(DocumentFields): a null expiration date and a null second name become
     * empty strings, which that method turns back into null. Dates are written in the same
     * ten-character shape the mask produces.
     */
    fun documentFields(document: Document): DocumentFields =
        DocumentFields(
            nationality = document.nationality,
            documentType = document.documentType,
            documentNumber = document.documentNumber,
            documentExpirationDate = document.documentExpirationDate?.let(::formatDate).orEmpty(),
            lastName = document.lastName,
            firstName = document.firstName,
            secondName = document.secondName.orEmpty(),
            gender = document.gender,
            birthDate = formatDate(document.birthDate)
        )

    /**
     * Restores the form from params saved for the order. Document type and gender are matched by
     * enum constant name, so a name that exists in the booking model but not in the form throws
     * IllegalArgumentException from valueOf.
     */
    fun documentFields(document: BookingParams.Document): DocumentFields =
        DocumentFields(
            nationality = Nationality(name = document.nationality.name, countryCode = document.nationality.countryCode),
            documentType = DocumentType.valueOf(document.type.name),
            documentNumber = document.number,
            documentExpirationDate = document.expirationDate?.let(::formatDate).orEmpty(),
            lastName = document.lastName,
            firstName = document.firstName,
            secondName = document.secondName.orEmpty(),
            gender = Gender.valueOf(document.gender.name),
            birthDate = formatDate(document.birthDate)
        )

    /**
     * Also matches by constant name. The parsed dates are handed over as they are, without passing
     * through text.
     */
    fun bookingParamsDocument(document: Document): BookingParams.Document =
        BookingParams.Document(
            type = BookParams.DocumentType.valueOf(document.documentType.name),
            nationality = BookingParams.Nationality(name = document.nationality.name, countryCode = document.nationality.countryCode),
            number = document.documentNumber,
            expirationDate = document.documentExpirationDate,
            lastName = document.lastName,
            firstName = document.firstName,
            secondName = document.secondName,
            gender = BookParams.Gender.valueOf(document.gender.name),
            birthDate = document.birthDate
        )

    /**
     * A profile document for the user's saved documents. The profile knows passports only, so a
     * birth certificate is kept as a travel document.
     */
    fun personalInfo(document: Document): PersonalInfo =
        PersonalInfo.Builder()
            .firstName(document.firstName)
            .lastName(document.lastName)
            .secondName(document.secondName)
            .sex(if (document.gender == Gender.MALE) PersonalInfo.Sex.MALE else PersonalInfo.Sex.FEMALE)
            .birthday(formatDate(document.birthDate))
            .nationality(document.nationality.name)
            .countryCode(document.nationality.countryCode)
            .documentNumber(document.documentNumber)
            .documentType(
                when (document.documentType) {
                    // This mapping loses detail. RUSSIAN_BIRTH_CERTIFICATE and UNKNOWN_DOCUMENT
                    // share TRAVEL_DOCUMENT, and RUSSIAN_PASSPORT and NON_RUSSIAN_PASSPORT share
                    // TRAVEL_PASSPORT. document(PersonalInfo) splits them again by country code,
                    // so a NON_RUSSIAN_PASSPORT saved with code RU reads back as RUSSIAN_PASSPORT.
                    DocumentType.RUSSIAN_INTERNAL_PASSPORT -> PersonalInfo.DocumentType.PASSPORT
                    DocumentType.RUSSIAN_BIRTH_CERTIFICATE, DocumentType.UNKNOWN_DOCUMENT -> PersonalInfo.DocumentType.TRAVEL_DOCUMENT
                    DocumentType.RUSSIAN_PASSPORT, DocumentType.NON_RUSSIAN_PASSPORT -> PersonalInfo.DocumentType.TRAVEL_PASSPORT
                }
            )
            .expirationDate(document.documentExpirationDate?.let(::formatDate))
            .withoutExpirationDate(document.documentExpirationDate == null)
            .build()

    /**
     * Throws DateTimeParseException on text that is not a real dd.MM.yyyy date; callers strip
     * blank optional dates before calling it.
     */
    private fun parseDate(value: String): LocalDate = LocalDate.parse(value, dateFormatter)

    /**
     * Pads day and month to two digits, so day 5 of month 3 is written 05.03 followed by the year,
     * ten characters in all.
     */
    private fun formatDate(date: LocalDate): String = date.format(dateFormatter)
}
