package ru.cyvatix.statistics.converter

object PassengerGenderConverter {

    /**
     * "m"/"male" and "f"/"female" (any case) become Male and Female; anything else is unknown.
     */
    fun convert(value: String?): String? = when (value?.lowercase()) {
        "m", "male" -> "Male"
        "f", "female" -> "Female"
        else -> null
    }
}
