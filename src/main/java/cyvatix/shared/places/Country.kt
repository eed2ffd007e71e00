package cyvatix.shared.places

import cyvatix.shared.contextstring.ContextString

/**
 * Country of a city; the name may be absent when the places database has no entry for it.
 */
data class Country(
    val code: CountryCode,
    val name: ContextString?
)
