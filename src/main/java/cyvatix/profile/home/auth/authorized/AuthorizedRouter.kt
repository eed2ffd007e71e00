package cyvatix.profile.home.auth.authorized

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.screen.contacts.ContactsFragment

/**
 * Navigation of the signed-in user's block: the contacts form.
 */
internal class AuthorizedRouter(
    private val appRouter: AppRouter,
) {

    fun openContacts() {
        appRouter.openOverlay(ContactsFragment())
    }
}
