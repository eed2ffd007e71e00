/*
 * Sealed base for documents actions, extended by the AddDocumentClicked singleton.
 */
package cyvatix.profile.home.documents

internal sealed class DocumentsAction
