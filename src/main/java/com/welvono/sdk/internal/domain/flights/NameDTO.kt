package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A name in one language, with its grammatical cases where the language has them.
 */
@Keep
data class NameDTO(
    val default: String,
    val from: String?,
    val lookAt: String?,
    val to: String?,
    val where: String?,
    val which: String?,
)
