package ru.cyvatix.statistics.model

/**
 * A saved passenger was added, edited or deleted ([action] "add", "edit" or "delete"), with the
 * passenger's details as entered.
 */
data class PassengersStatsModel(
    val action: String,
    val birthdate: String?,
    val documentType: String?,
    val gender: String?,
    val recognizedFromPhoto: Boolean
)
