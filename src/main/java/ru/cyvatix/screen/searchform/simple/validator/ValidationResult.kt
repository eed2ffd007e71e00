package ru.cyvatix.screen.searchform.simple.validator

/**
 * The outcome of checking a search form before a search starts; a failed check carries the
 * message to show, a passed one an empty message.
 */
data class ValidationResult(
    val isValid: Boolean,
    val errorMessage: String
)
