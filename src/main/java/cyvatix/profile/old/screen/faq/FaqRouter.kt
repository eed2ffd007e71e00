package cyvatix.profile.old.screen.faq

import com.calbelor.core.email.composer.FeedbackEmailComposer
import cyvatix.common.navigation.AppRouter
import ru.cyvatix.mvp.router.BaseActivityRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.faq.view.FaqCategoryFragment

/**
 * Navigation of the profile's help: a category's questions, or a letter to support when the help
 * does not answer.
 */
class FaqRouter(
    activityProvider: BaseActivityProvider,
    private val appRouter: AppRouter,
    private val emailComposer: FeedbackEmailComposer,
) : BaseActivityRouter(activityProvider) {

    fun openCategory(categoryId: Int) {
        appRouter.openOverlay(FaqCategoryFragment.create(categoryId))
    }

    /**
     * Opens the mail app with a letter to support; [message] is put below the device details.
     */
    fun openFeedbackEmail(subject: String, message: String?) {
        activity()?.startActivity(emailComposer.prepareEmailIntentWithoutChooser(subject, null, message, true))
    }
}
