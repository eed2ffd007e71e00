package ru.cyvatix.core.identification

/**
 * Partner identification passed to CyvatixSDK.init: the affiliate marker and the API token.
 */
data class IdentificationData(
    val marker: String,
    val token: String
)
