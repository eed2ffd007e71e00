package com.welvono.sdk.internal.domain.common

/**
 * A place name in the six grammatical cases, for languages that inflect names ("to Moscow",
 * "from Moscow"). Each form may be missing.
 */
data class CasesDTO(
    val nominative: String?,
    val genitive: String?,
    val dative: String?,
    val accusative: String?,
    val instrumental: String?,
    val prepositional: String?,
)
