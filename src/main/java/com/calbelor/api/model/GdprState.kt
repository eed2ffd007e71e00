package com.calbelor.api.model

/**
 * Where the user's GDPR report of the account data stands.
 */
sealed class GdprState {
    object None : GdprState()
    object Processing : GdprState()
    data class Ready(val fileId: String) : GdprState()
    object Failed : GdprState()
}
