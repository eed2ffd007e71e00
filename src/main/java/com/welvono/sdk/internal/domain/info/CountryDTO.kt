package com.welvono.sdk.internal.domain.info

import com.welvono.sdk.internal.domain.common.CasesDTO

/**
 * A country of the region settings: its code, English name, the code of its currency, and its
 * name in other forms.
 */
data class CountryDTO(
    val code: String,
    val enName: String,
    val currency: String,
    val nameTranslations: TranslationDTO?,
    val cases: CasesDTO?,
)
