package cyvatix.flights.booking.assisted.passengerform.validation

/**
 * The alphabet a name must be written in: Latin for passports, Cyrillic for Russian internal
 * documents, either for documents of an unknown kind.
 */
enum class NameValidatorType(val allowedLetters: Regex) {
    LATIN_NAME(Regex("[A-Za-z]")),
    CYRILLIC_NAME(Regex("[А-Яа-яЁё]")),
    LATIN_CYRILLIC_NAME(Regex("[A-Za-zА-Яа-яЁё]")),
}
