/*
 * Declares an empty internal singleton object with no members.
 */
package app.delegate

internal object ObservableDefaults
