/*
 * Authorize response read by Gson; both jwt and error are nullable.
 */
package com.calbelor.feature.auth.api.model

data class AuthResponse(
	val jwt: String? = "",
	val error: String? = ""
)
