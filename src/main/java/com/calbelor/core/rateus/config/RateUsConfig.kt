package com.calbelor.core.rateus.config

/**
 * What the rate-us screen links to: the app's store page, and the address that feedback goes to
 * (null: the feedback composer's support address).
 */
data class RateUsConfig(
    val storeUrl: String,
    val feedbackEmail: String? = null
)
