package com.welvono.sdk.internal.domain.info

/**
 * A name in the languages the API gives it in; en may be missing.
 */
data class TranslationDTO(
    val en: String?,
)
