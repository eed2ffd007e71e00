/*
 * Turns the guest block's login tap into opening the sign-in screen through AuthRouter, tagged
 * with a fixed source.
 */
package cyvatix.profile.home.auth.unauthorized

import androidx.lifecycle.ViewModel
import cyvatix.profile.auth.api.AuthRouter

/**
 * The guest's block: its button opens the sign-in screen.
 */
internal class UnauthorizedViewModel(
    private val authRouter: AuthRouter,
) : ViewModel() {

    fun handleAction(action: UnauthorizedAction) {
        when (action) {
            is LoginClicked -> authRouter.openAuthScreen(source = LOGIN_SOURCE)
        }
    }

    private companion object {
        /**
         * Passed as the source of each sign-in opened from this block.
         */
        const val LOGIN_SOURCE = "profile"
    }
}
