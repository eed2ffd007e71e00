package ru.cyvatix.screen.contacts

/**
 * The user's contact details as the contacts form shows them; empty strings for missing values.
 */
data class ContactsViewModel(
    val email: String,
    val phone: String
)
