package app.info.mapper

import V2.c_2

internal class TranslationResponse {

    /**
     * May be null or empty; toCountryDto rejects both.
     */
    @c_2("en")
    val en: String? = null
}
