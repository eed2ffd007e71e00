/*
 * Sealed root for support-screen actions; subclasses are declared in this same package.
 */
package cyvatix.profile.home.support

sealed class SupportViewAction
