package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * A badge's colours for the light and the dark theme.
 */
@Keep
data class ColorsDTO(
    val light: String,
    val dark: String,
)
