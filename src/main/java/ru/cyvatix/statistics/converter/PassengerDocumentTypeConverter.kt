package ru.cyvatix.statistics.converter

object PassengerDocumentTypeConverter {

    /**
     * The passenger form's document type codes as the statistics name them; unknown codes pass
     * through unchanged.
     */
    fun convert(value: String?): String? = when (value?.lowercase()) {
        null -> null
        "passport", "international_passport" -> "International passport"
        "national_passport", "internal_passport" -> "National passport"
        "birth_certificate" -> "Birth certificate"
        else -> value
    }
}
