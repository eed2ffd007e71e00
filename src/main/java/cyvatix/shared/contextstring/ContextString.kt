/*
 * Holds one text in five nullable variants: default, from, lookAt, to and where.
 */
package cyvatix.shared.contextstring

data class ContextString(
    val default: String?,
    val from: String?,
    val lookAt: String?,
    val to: String?,
    val where: String?
)
