/*
 * Runs a social sign-in in two calls. requestLogin remembers the network and opens its sign-in
 * screen, and login takes the later activity result and turns that network's token into a stored
 * session. requestedNetworkCode is the only state between the two calls. login does nothing until
 * requestLogin has set it, and only a successful login clears it. Each stage reports to
 * LoginStatsInteractorImpl.
 */
package cyvatix.profile.auth.impl.interactor

import android.app.Activity
import android.content.Intent
import com.ixdelia.core.socialauth.api.SocialNetwork
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.SocialNetworksLocator
import cyvatix.profile.auth.impl.LoginStatsInteractorImpl
import io.reactivex.Completable
import io.reactivex.Maybe
import ru.cyvatix.api.ApiPathProvider
import ru.cyvatix.api.mobiletracking.MobileTrackingService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.auth.AuthRepository
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.screen.profile.interactor.ProfileInteractor
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
import ru.cyvatix.source.DeviceDataProvider
import timber.log.Timber

/**
 * Sign-in through a social network: the network's token is exchanged on the auth server for the
 * app's JWT, then the profile, its settings, documents and subscriptions are loaded. Logout
 * clears them again.
 */
class LoginInteractorImpl(
    private val apiPathProvider: ApiPathProvider,
    private val authRepository: AuthRepository,
    private val profileStorage: ProfileStorage,
    private val mobileTrackingService: MobileTrackingService,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val commonSubscriptionsInteractor: CommonSubscriptionsInteractor,
    private val searchDataRepository: SearchDataRepository,
    private val deviceDataProvider: DeviceDataProvider,
    private val historyRepository: HistoryRepository,
    private val profileInteractor: ProfileInteractor,
    private val socialNetworksLocator: SocialNetworksLocator,
    private val commonDocumentsInteractor: CommonDocumentsInteractor,
    private val statsInteractor: LoginStatsInteractorImpl,
) : LoginInteractor {

    // The network whose sign-in screen was opened last; its result is the one login reads.
    private var requestedNetworkCode: String? = null

    /**
     * Asked of the device on every read; nothing is cached here.
     */
    override val isInternetAvailable: Boolean
        get() = deviceDataProvider.isInternetAvailable()

    /**
     * The code is stored before the sign-in screen opens, so the result that later reaches login
     * is read from the same network. A second request made before that result replaces the code.
     */
    override fun requestLogin(networkCode: String, activity: Activity) {
        requestedNetworkCode = networkCode
        statsInteractor.sendLoginStart(refScreen = null, service = networkCode)
        socialNetworksLocator.getNetworkByCode(networkCode).requestLogin(activity)
    }

    /**
     * Emits the network code on success. For example, after requestLogin("google"), a matching
     * result gives a token, authorize turns it into a JWT, startSession stores it, and the Maybe
     * emits "google". Errors send a login error event and pass on. An empty result sends no event.
     */
    override fun login(requestCode: Int, resultCode: Int, data: Intent?): Maybe<String> {
        // A result that arrives with no pending request cannot be tied to a network, so the Maybe
        // completes empty.
        val networkCode = requestedNetworkCode ?: return Maybe.empty()
        return readLoginResult(networkCode, requestCode, resultCode, data)
            .flatMapSingleElement { token ->
                authRepository.authorize(token.networkCode, token.token, userIdentificationPrefs.marker.ifEmpty { null })
            }
            .flatMap { jwt ->
                startSession(networkCode, jwt).andThen(Maybe.just(networkCode))
            }
            .doOnSuccess {
                // The code is cleared only on success, so after an error or an empty result the
                // next result is still read from the same network.
                requestedNetworkCode = null
                statsInteractor.sendLoginSuccess(refScreen = null, service = it)
            }
            .doOnError { statsInteractor.sendLoginError(networkCode, null, it, errorType = "login") }
    }

    /**
     * A throw from profileStorage.logout fails the Completable. A failing clearSubscriptions is
     * swallowed, so logout completes once the local sign-out is done.
     */
    override fun logout(): Completable =
        Completable.fromAction {
            profileStorage.logout()
            statsInteractor.sendLogout()
        }
            .andThen(commonSubscriptionsInteractor.clearSubscriptions().onErrorComplete())

    /**
     * Empty when the activity result belongs to another request.
     */
    private fun readLoginResult(
        networkCode: String,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Maybe<com.ixdelia.core.socialauth.api.SocialToken> = Maybe.defer {
        // Maybe.defer moves this read to subscription time. result is read right after
        // getLoginResult returns, so only a callback made during that call counts. If no callback
        // is made, result stays null.
        var result: SocialNetwork.LoginResult? = null
        socialNetworksLocator.getNetworkByCode(networkCode)
            .getLoginResult(requestCode, resultCode, data) { result = it }
        // Null means the result belongs to another request. An Error result fails the chain with
        // the network's own throwable.
        when (val loginResult = result) {
            null -> Maybe.empty()
            is SocialNetwork.LoginResult.Success -> Maybe.just(loginResult.token)
            is SocialNetwork.LoginResult.Error -> Maybe.error(loginResult.error)
        }
    }

    /**
     * The session counts once the JWT is stored; the profile and the user's data are loaded after
     * that, and a failure there does not undo the login.
     */
    private fun startSession(networkCode: String, jwt: String): Completable =
        Completable.fromAction {
            // A throw from these three writes fails the login and sends the error event.
            profileStorage.saveJwtToken(jwt)
            profileStorage.socialNetwork = networkCode
            // mergeDelayError runs the four loads together and lets the others finish if one
            // fails. The error is then logged with Timber and dropped.
            profileStorage.setAuthStatus(LOGGED_IN)
        }
            .andThen(
                Completable.mergeDelayError(
                    listOf(
                        profileInteractor.updateProfile(),
                        profileInteractor.applyServerSettings(),
                        commonDocumentsInteractor.syncDocumentsWithServer(),
                        commonSubscriptionsInteractor.reinitSubscriptions(),
                    )
                )
                    .doOnError(Timber::w)
                    .onErrorComplete()
            )

    private companion object {
        // ProfileStorage's auth status: 0 is logged in.
        const val LOGGED_IN = 0
    }
}
