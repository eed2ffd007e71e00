/*
 * Opens the document form activity either for a saved document's id or, through openNewDocument,
 * with -1 as the id.
 */
package cyvatix.profile.home.documents

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder
import ru.cyvatix.screen.documents.DocumentCreationActivity

/**
 * Navigation of the profile's documents block: the document form, new or existing.
 */
internal class DocumentsRouter(
    private val appRouter: AppRouter,
    private val navigationHolder: NavigationHolder,
) {

    fun openDocument(documentId: Int) {
        // The profile fragment's activity comes first, then the app router's; with neither,
        // nothing opens.
        val activity = navigationHolder.navFragment?.activity ?: appRouter.activity ?: return
        DocumentCreationActivity.create(activity, documentId)
    }

    fun openNewDocument() = openDocument(NEW_DOCUMENT)

    private companion object {
        const val NEW_DOCUMENT = -1
    }
}
