/*
 * Wraps a String as a distinct country-code type; its format is never checked.
 */
package cyvatix.shared.places

@JvmInline
value class CountryCode(val origin: String)
