/*
 * Sealed root for contact-us events, so a when over its subclasses can be exhaustive.
 */
package cyvatix.profile.home.support

sealed class ContactUsEvent
