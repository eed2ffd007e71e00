package cyvatix.profile.home.settings

/**
 * The profile's authorization status codes (ProfileStorage.observeAuthStatus): 0 is signed in.
 */
object AuthorizationStatus {

    fun isLoggedIn(status: Int): Boolean = status == 0
}
