package ru.cyvatix.core.identification

/**
 * Rejects identification data that cannot sign requests: both the marker and the token must be
 * non-blank.
 */
class IdentificationDataValidator {

    fun validate(identificationData: IdentificationData) {
        if (identificationData.marker.isBlank()) {
            throw IllegalArgumentException("Marker must not be empty")
        }
        if (identificationData.token.isBlank()) {
            throw IllegalArgumentException("Token must not be empty")
        }
    }
}
