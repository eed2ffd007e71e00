package cyvatix.profile.findticket.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cyvatix.common.navigation.AppRouter
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.profile.common.navigation.OpenContactDelegate
import cyvatix.profile.findticket.ui.asksellername.AskSellerNameFragment
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerFragment
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.ui.contactsupport.ContactSupportFragment
import cyvatix.profile.findticket.ui.instruction.InstructionFragment

/**
 * Moves between the wizard's steps inside the feature's host fragment ([NavigationHolder]); the
 * whole wizard is closed through the app router.
 */
class FindTicketRouter(
    private val navigationHolder: NavigationHolder,
    private val appRouter: AppRouter,
    private val openContactDelegate: OpenContactDelegate,
) {

    /** One step back; on the first step the wizard is closed. */
    fun back() {
        val fragmentManager = navigationHolder.navFragment?.childFragmentManager
        if (fragmentManager == null || fragmentManager.backStackEntryCount == 0) {
            close()
        } else {
            fragmentManager.popBackStack()
        }
    }

    fun close() {
        appRouter.back()
    }

    fun openChooseSellerScreen(unknownSeller: Boolean) {
        openStep(ChooseSellerFragment().apply { arguments = ChooseSellerFragment.wrapArgsToBundle(unknownSeller) })
    }

    /**
     * The app itself sells no tickets: a warning naming the app, then the seller list as for a
     * user who does not remember the seller.
     */
    fun openSellerWarningScreen() {
        val context = navigationHolder.navFragment?.context ?: return
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.support_find_ticket_seller_warning_title_format, appName))
            .setPositiveButton(R.string.support_find_ticket_seller_warning_ok) { _, _ ->
                openChooseSellerScreen(unknownSeller = true)
            }
            .show()
    }

    fun openAskSellerNameScreen() {
        openStep(AskSellerNameFragment())
    }

    fun openInstructionScreen(isNew: Boolean, instructionId: String) {
        openStep(InstructionFragment().apply { arguments = InstructionFragment.wrapArgsToBundle(isNew, instructionId) })
    }

    fun openContactSupportScreen() {
        openStep(ContactSupportFragment())
    }

    /** A new session starts the wizard over from its first step. */
    fun openNewSessionScreen() {
        navigationHolder.navFragment?.childFragmentManager
            ?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun openUrl(url: String) {
        navigationHolder.navFragment?.context?.let { openContactDelegate.openUrl(it, url) }
    }

    fun sendEmail(email: String) {
        navigationHolder.navFragment?.context?.let { openContactDelegate.sendEmail(it, email) }
    }

    fun callPhone(number: String) {
        navigationHolder.navFragment?.context?.let { openContactDelegate.callPhone(it, number) }
    }

    private fun openStep(fragment: Fragment) {
        val host = navigationHolder.navFragment ?: return
        val container = host.view ?: return
        if (container.id == View.NO_ID) container.id = View.generateViewId()
        host.childFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .addToBackStack(null)
            .commit()
    }
}
