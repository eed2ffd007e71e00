package ru.cyvatix.repositories.countries

/**
 * A country from the bundled countries list: ISO code, display name and the app region it
 * belongs to.
 */
data class Country(
    val code: String,
    val name: String,
    val region: String
)
