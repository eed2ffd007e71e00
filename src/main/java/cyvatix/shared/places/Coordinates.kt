/*
 * Holds a point as a latitude and a longitude, both Double values.
 */
package cyvatix.shared.places

data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
