/*
 * Single stateless UnauthorizedAction instance that carries no data beyond its type.
 */
package cyvatix.profile.home.auth.unauthorized

internal object LoginClicked : UnauthorizedAction()
