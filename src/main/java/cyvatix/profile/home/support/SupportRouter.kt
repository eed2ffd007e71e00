/*
 * Turns support-block requests into navigation. Help categories and the find-ticket wizard open as
 * overlays through AppRouter. The category picker, links and email need a Context taken from
 * NavigationHolder's current fragment. When no fragment is held, or it has no context, those calls
 * quietly do nothing.
 */
package cyvatix.profile.home.support

import androidx.appcompat.app.AlertDialog
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.profile.common.navigation.OpenContactDelegate
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerFragment
import ru.cyvatix.repositories.faq.FaqCategory
import ru.cyvatix.screen.faq.view.FaqCategoryFragment

/**
 * Navigation of the profile's support block: the help, the find-ticket wizard and the support
 * contacts in other apps.
 */
internal class SupportRouter(
    private val navigationHolder: NavigationHolder,
    private val appRouter: AppRouter,
    private val openContactDelegate: OpenContactDelegate,
) {

    /**
     * Lets the user pick one of the help [categories], then opens its questions.
     */
    fun openFaq(categories: List<FaqCategory>) {
        // With exactly one category, the picker is skipped and its questions open at once. An
        // empty list falls through and shows a dialog with no items.
        if (categories.size == 1) return openFaqCategory(categories.single().id)
        // No fragment or no context means no dialog and no navigation, and no error is raised.
        val context = navigationHolder.navFragment?.context ?: return
        AlertDialog.Builder(context)
            .setItems(categories.map { it.title }.toTypedArray()) { _, which -> openFaqCategory(categories[which].id) }
            .show()
    }

    fun openFaqCategory(categoryId: Int) {
        // Opens as an overlay through AppRouter, so it needs no Context and works even when
        // NavigationHolder holds no fragment.
        appRouter.openOverlay(FaqCategoryFragment.create(categoryId))
    }

    fun openFindTicket() {
        appRouter.openOverlay(ChooseSellerFragment().apply { arguments = ChooseSellerFragment.wrapArgsToBundle(false) })
    }

    fun openUrl(url: String) {
        // Skipped when the navigation fragment is gone or not attached, since its context is then
        // null.
        navigationHolder.navFragment?.context?.let { openContactDelegate.openUrl(it, url) }
    }

    fun sendEmail(email: String) {
        navigationHolder.navFragment?.context?.let { openContactDelegate.sendEmail(it, email) }
    }
}
