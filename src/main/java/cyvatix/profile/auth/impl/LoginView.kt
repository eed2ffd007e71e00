/*
 * Contract between the login presenter and its screen. The screen emits taps and activity results
 * as Action values through observeActions, and the presenter drives toasts, the progress bar and
 * the sign-in buttons through the other calls.
 */
package cyvatix.profile.auth.impl

import android.content.Intent
import com.hannesdorfmann.mosby.mvp.MvpView
import io.reactivex.Observable

interface LoginView : MvpView {

    fun observeActions(): Observable<Action>

    fun showNoInternetToast()

    fun showLoginSuccessToast()

    fun showLoginWasCancelledToast()

    fun showLoginErrorToast(message: String)

    fun showProgressBar(animate: Boolean)

    fun hideProgressBar(animate: Boolean)

    /**
     * [authVariants] are network codes in display order.
     */
    fun setUpShortAuthVariants(authVariants: List<String>)

    fun setUpFullAuthVariants(authVariants: List<String>)

    sealed class Action {
        /**
         * [networkCode] names the network whose button was tapped.
         */
        data class LoginButtonClicked(val networkCode: String) : Action()

        object LoadFullAuthVariantsClicked : Action()

        // Carries the same three values that LoginInteractorImpl.login takes.
        data class OnActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : Action()
    }
}
