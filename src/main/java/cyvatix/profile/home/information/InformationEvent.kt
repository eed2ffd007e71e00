/*
 * Sealed base of the one-off events sent through InformationViewModel's event stream.
 */
package cyvatix.profile.home.information

sealed class InformationEvent
