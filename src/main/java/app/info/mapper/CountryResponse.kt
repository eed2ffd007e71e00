package app.info.mapper

import V2.c_2

/**
 * Every field is nullable because any key may be missing from the response; validation happens in
 * toCountryDto.
 */
internal class CountryResponse {

    @c_2("code")
    val code: String? = null

    @c_2("name")
    val name: String? = null

    @c_2("currency")
    val currency: String? = null

    @c_2("name_translations")
    val nameTranslations: TranslationResponse? = null

    @c_2("cases")
    val cases: CasesResponse? = null
}
