package cyvatix.profile.auth.api

import io.reactivex.Completable

interface LoginInteractor {

    val isInternetAvailable: Boolean

    /**
     * Logs out on the server and clears the stored profile; completes once both are done.
     */
    fun logout(): Completable
}
