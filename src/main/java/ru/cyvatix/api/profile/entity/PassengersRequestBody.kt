/*
 * Wraps the list so it serializes as an object with a passengers array.
 */
package ru.cyvatix.api.profile.entity

data class PassengersRequestBody(
    private val passengers: List<PassengerApiModel>,
)
