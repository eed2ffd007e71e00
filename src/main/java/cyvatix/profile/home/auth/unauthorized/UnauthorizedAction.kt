/*
 * Sealed base for unauthorized actions, extended by the LoginClicked singleton.
 */
package cyvatix.profile.home.auth.unauthorized

internal sealed class UnauthorizedAction
