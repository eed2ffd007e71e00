/*
 * Opens a help category's screen as an overlay through the app router; the fragment receives only
 * the category id.
 */
package cyvatix.profile.old.screen.faq

import com.calbelor.core.email.composer.FeedbackEmailComposer
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.faq.view.FaqCategoryFragment

/**
 * Navigation of the profile's help: a category's questions.
 */
class FaqRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val emailComposer: FeedbackEmailComposer,
) : BaseActivityRouter(activityProvider) {

    fun openCategory(categoryId: Int) {
        appRouter.openOverlay(FaqCategoryFragment.create(categoryId))
    }
}
