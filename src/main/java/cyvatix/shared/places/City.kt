/*
 * Describes a city by code, with nullable name, country, TimeZone and airport codes.
 */
package cyvatix.shared.places

import cyvatix.shared.contextstring.ContextString

import java.util.TimeZone

data class City(
    val code: LocationIata,
    val name: ContextString?,
    val country: Country?,
    val timezone: TimeZone?,
    val airports: List<LocationIata>?
)
