/*
 * Turns the domain booking params into the request DTO. BookParamsDto copies the contacts and fare
 * id, and wraps each passenger's document (built by DocumentDto) in a PassengerDto. DocumentDto
 * converts the document type and gender entry for entry and turns the dates into strings. Each
 * when lists every entry with no else branch, so a new domain entry must get a DTO counterpart
 * here before the code compiles.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.BookParamsDto
import cyvatix.flights.booking.assisted.domain.model.BookParams

/**
 * Dates go out as ISO strings (yyyy-MM-dd).
 */
internal object BookParamsDtoMapper {

    /**
     * Only each passenger's document is sent, in the order of the domain list; an empty passenger
     * list stays empty.
     */
    fun BookParamsDto(bookParams: BookParams): BookParamsDto =
        BookParamsDto(
            contacts = BookParamsDto.ContactsDto(
                email = bookParams.contacts.email,
                phoneNumber = bookParams.contacts.phoneNumber,
            ),
            passengers = bookParams.passengers.map { BookParamsDto.PassengerDto(DocumentDto(it.document)) },
            fareId = bookParams.fareId,
        )

    /**
     * A missing expirationDate stays null through the safe call instead of being sent as text.
     */
    fun DocumentDto(document: BookParams.Document): BookParamsDto.DocumentDto =
        BookParamsDto.DocumentDto(
            type = when (document.type) {
                BookParams.DocumentType.RUSSIAN_PASSPORT -> BookParamsDto.DocumentTypeDto.RUSSIAN_PASSPORT
                BookParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> BookParamsDto.DocumentTypeDto.RUSSIAN_INTERNAL_PASSPORT
                BookParams.DocumentType.RUSSIAN_BIRTH_CERTIFICATE -> BookParamsDto.DocumentTypeDto.RUSSIAN_BIRTH_CERTIFICATE
                BookParams.DocumentType.NON_RUSSIAN_PASSPORT -> BookParamsDto.DocumentTypeDto.NON_RUSSIAN_PASSPORT
                BookParams.DocumentType.UNKNOWN_DOCUMENT -> BookParamsDto.DocumentTypeDto.UNKNOWN_DOCUMENT
            },
            number = document.number,
            expirationDate = document.expirationDate?.toString(),
            countryCode = document.countryCode,
            lastName = document.lastName,
            firstName = document.firstName,
            secondName = document.secondName,
            gender = when (document.gender) {
                BookParams.Gender.MALE -> BookParamsDto.GenderDto.MALE
                BookParams.Gender.FEMALE -> BookParamsDto.GenderDto.FEMALE
            },
            birthDate = document.birthDate.toString(),
        )
}
