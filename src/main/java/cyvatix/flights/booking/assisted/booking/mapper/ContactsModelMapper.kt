/*
 * Converts contacts between the repository and booking-screen models in both directions, copying
 * the email and phone number field by field with no checks or trimming.
 */
package cyvatix.flights.booking.assisted.booking.mapper

import cyvatix.flights.booking.assisted.booking.model.ContactsModel
import cyvatix.flights.booking.assisted.repository.model.BookingParams

object ContactsModelMapper {

    fun contactsModel(contacts: BookingParams.Contacts): ContactsModel =
        ContactsModel(email = contacts.email, phoneNumber = contacts.phoneNumber)

    fun contacts(contactsModel: ContactsModel): BookingParams.Contacts =
        BookingParams.Contacts(email = contactsModel.email, phoneNumber = contactsModel.phoneNumber)
}
