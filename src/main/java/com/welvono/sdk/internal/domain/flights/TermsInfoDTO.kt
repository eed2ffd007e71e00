package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * One merged fare term.
 */
@Keep
data class TermsInfoDTO(
    val isFromConfig: IsFromConfigDTO?,
)
