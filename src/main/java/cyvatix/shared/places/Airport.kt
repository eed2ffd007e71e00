/*
 * Describes an airport by its required code, with optional name, coordinates and city.
 */
package cyvatix.shared.places

import cyvatix.shared.contextstring.ContextString

data class Airport(
    val name: ContextString?,
    val code: LocationIata,
    val coordinates: Coordinates?,
    val city: City?
)
