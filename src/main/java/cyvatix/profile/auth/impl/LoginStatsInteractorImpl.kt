/*
 * Sends the sign-in analytics to AsAppStatistics: the user properties describing the auth state at
 * session start, and the login start, success, error and logout events. The auth state and the
 * success event read the user id, social network and first-login flag from ProfileStorage at the
 * moment of the call. An empty stored user id is sent as null.
 */
package cyvatix.profile.auth.impl

import cyvatix.common.statistics.propertytracker.params.ProfileParams.AuthState
import cyvatix.common.statistics.propertytracker.params.ProfileParams.SocialNetwork
import cyvatix.profile.auth.api.LoginStatsInteractor
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent

class LoginStatsInteractorImpl(
    private val statistics: AsAppStatistics,
    private val profileStorage: ProfileStorage,
) : LoginStatsInteractor {

    override fun onSessionStarted() {
        // Authorized needs both a logged-in flag and a non-empty network code, because fromCode is
        // given the stored code. A logged-in user with no stored network is reported as
        // Unauthorized.
        statistics.setLoginUserProperties(
            if (profileStorage.isLoggedIn() && profileStorage.socialNetwork.isNotEmpty()) {
                AuthState.Authorized(
                    socialNetwork = SocialNetwork.Factory.fromCode(profileStorage.socialNetwork),
                    userId = profileStorage.userId.ifEmpty { null },
                )
            } else {
                AuthState.Unauthorized
            }
        )
    }

    override fun sendNoConnectionEvent() {
        // No service, screen or throwable is known when the connection is missing, so this event
        // carries only the no_connection type.
        sendLoginError(service = null, refScreen = null, error = null, errorType = "no_connection")
    }

    fun sendLoginStart(refScreen: String?, service: String) {
        statistics.sendLoginStart(refScreen, service)
    }

    fun sendLoginSuccess(refScreen: String?, service: String) {
        statistics.sendLoginSuccessEvent(
            AsStatisticsEvent.LoginSuccess(
                service = service,
                userId = profileStorage.userId.ifEmpty { null },
                refScreen = refScreen,
                isFirstLogin = profileStorage.profile.isFirstLogin,
            )
        )
    }

    /**
     * errorDomain is the throwable's simple class name and errorMessage is its message. Both are
     * null when error is null. errorCode is null in every event sent from here.
     */
    fun sendLoginError(service: String?, refScreen: String?, error: Throwable?, errorType: String) {
        statistics.sendLoginErrorEvent(
            AsStatisticsEvent.LoginError(
                service = service,
                refScreen = refScreen,
                errorCode = null,
                errorDomain = error?.javaClass?.simpleName,
                errorMessage = error?.message,
                errorType = errorType,
            )
        )
    }

    fun sendLogout() {
        statistics.sendLogoutEvent()
    }
}
