/*
 * Single stateless DocumentsAction instance that carries no data beyond its type.
 */
package cyvatix.profile.home.documents

internal object AddDocumentClicked : DocumentsAction()
