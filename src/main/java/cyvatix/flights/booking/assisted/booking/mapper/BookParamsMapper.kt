/*
 * Builds the domain book request from validated form data. Contacts are copied as they are, and
 * each document becomes one passenger in the same order, so the passenger count equals the
 * document count.
 */
package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.booking.model.BookParamsModel
import cyvatix.flights.booking.assisted.domain.model.BookParams

/**
 * The validated form as the book request: one passenger per document, with the document's
 * nationality as its country.
 */
object BookParamsMapper {

    fun BookParams(model: BookParamsModel): BookParams =
        BookParams(
            contacts = BookParams.Contacts(email = model.contacts.email, phoneNumber = model.contacts.phoneNumber),
            passengers = model.documents.map { document ->
                BookParams.Passenger(
                    BookParams.Document(
                        type = document.type,
                        number = document.number,
                        expirationDate = document.expirationDate,
                        countryCode = document.nationality.countryCode,
                        lastName = document.lastName,
                        firstName = document.firstName,
                        secondName = document.secondName,
                        gender = document.gender,
                        birthDate = document.birthDate,
                    )
                )
            },
            fareId = model.fareId,
        )
}
