package ru.cyvatix.screen.documents.router

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.documents.DocumentCreationActivity

/**
 * Leaves the document form: its own activity is finished, inside the main screen the router goes
 * back.
 */
class DocumentDetailsRouter(
    private val activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter
) {

    fun close() {
        val activity = activityProvider.activity
        if (activity is DocumentCreationActivity) {
            activity.finish()
        } else {
            appRouter.back()
        }
    }
}
