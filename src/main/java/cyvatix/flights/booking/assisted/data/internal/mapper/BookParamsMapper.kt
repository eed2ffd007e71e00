/*
 * Rebuilds the domain booking params from the stored DTO. BookParams copies the contacts and fare
 * id, and rebuilds each passenger from its document through Document, which maps the type and
 * gender entry for entry and parses the date strings with threeten's LocalDate.parse. Parsing is
 * strict ISO, so a date in any other form throws DateTimeParseException and fails the whole
 * mapping rather than dropping that field. Passengers come back in the order of the DTO list.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.BookParamsDto
import cyvatix.flights.booking.assisted.domain.model.BookParams
import org.threeten.bp.LocalDate

/**
 * Reads back the booking params that the order kept; the reverse of BookParamsDtoMapper.
 */
internal object BookParamsMapper {

    fun BookParams(bookParamsDto: BookParamsDto): BookParams =
        BookParams(
            contacts = BookParams.Contacts(
                email = bookParamsDto.contacts.email,
                phoneNumber = bookParamsDto.contacts.phoneNumber,
            ),
            passengers = bookParamsDto.passengers.map { BookParams.Passenger(Document(it.document)) },
            fareId = bookParamsDto.fareId,
        )

    /**
     * expirationDate is parsed only when present, while birthDate is always parsed; for example
     * "1990-02-28" becomes LocalDate 1990-02-28.
     */
    fun Document(documentDto: BookParamsDto.DocumentDto): BookParams.Document =
        BookParams.Document(
            type = when (documentDto.type) {
                BookParamsDto.DocumentTypeDto.RUSSIAN_PASSPORT -> BookParams.DocumentType.RUSSIAN_PASSPORT
                BookParamsDto.DocumentTypeDto.RUSSIAN_INTERNAL_PASSPORT -> BookParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT
                BookParamsDto.DocumentTypeDto.RUSSIAN_BIRTH_CERTIFICATE -> BookParams.DocumentType.RUSSIAN_BIRTH_CERTIFICATE
                BookParamsDto.DocumentTypeDto.NON_RUSSIAN_PASSPORT -> BookParams.DocumentType.NON_RUSSIAN_PASSPORT
                BookParamsDto.DocumentTypeDto.UNKNOWN_DOCUMENT -> BookParams.DocumentType.UNKNOWN_DOCUMENT
            },
            number = documentDto.number,
            expirationDate = documentDto.expirationDate?.let(LocalDate::parse),
            countryCode = documentDto.countryCode,
            lastName = documentDto.lastName,
            firstName = documentDto.firstName,
            secondName = documentDto.secondName,
            gender = when (documentDto.gender) {
                BookParamsDto.GenderDto.MALE -> BookParams.Gender.MALE
                BookParamsDto.GenderDto.FEMALE -> BookParams.Gender.FEMALE
            },
            birthDate = LocalDate.parse(documentDto.birthDate),
        )
}
