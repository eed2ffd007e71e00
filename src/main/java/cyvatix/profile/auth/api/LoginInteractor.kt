package cyvatix.profile.auth.api

import android.app.Activity
import android.content.Intent
import io.reactivex.Completable
import io.reactivex.Maybe

interface LoginInteractor {

    val isInternetAvailable: Boolean

    /**
     * Opens the sign-in screen of the social network with [networkCode]; its answer comes back as
     * the activity result that [login] reads.
     */
    fun requestLogin(networkCode: String, activity: Activity)

    /**
     * Reads the sign-in screen's result, exchanges the network's token for the app's session and
     * loads the profile. Empty when the result belongs to another request; fails with
     * `SocialAuthError` when the user left the sign-in screen. Emits the network's code.
     */
    fun login(requestCode: Int, resultCode: Int, data: Intent?): Maybe<String>

    /**
     * Logs out on the server and clears the stored profile; completes once both are done.
     */
    fun logout(): Completable
}
