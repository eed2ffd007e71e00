package cyvatix.flights.search.engine.model

import cyvatix.shared.contextstring.ContextString

/**
 * Company that operates or sells a flight; equal carriers have the same code, name and color.
 */
data class Carrier(
    val code: String,
    val name: ContextString,
    val brandColor: BrandColor?
) {
    /**
     * Brand color as a hex string for the light theme.
     */
    data class BrandColor(val light: String)
}
