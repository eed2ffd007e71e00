package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * How a badge is shown: its title in each language and its colours.
 */
@Keep
data class BadgesMetaDTO(
    val type: String?,
    val name: Map<String, String>,
    val colors: ColorsDTO,
)
