package cyvatix.profile.old.router

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.auth.api.AuthRouter
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.DocumentCreationActivity

/**
 * Navigation of the old profile's home screen: the document form for a new or an existing
 * document.
 */
class ProfileHomeScreenRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val authRouter: AuthRouter,
) : BaseActivityRouter(activityProvider) {

    fun openDocument(documentId: Int) {
        activity()?.let { DocumentCreationActivity.create(it, documentId) }
    }

    fun openNewDocument() = openDocument(NEW_DOCUMENT)

    fun back() {
        appRouter.back()
    }

    private companion object {
        const val NEW_DOCUMENT = -1
    }
}
