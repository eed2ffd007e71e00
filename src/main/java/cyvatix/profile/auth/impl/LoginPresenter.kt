/*
 * Drives the login screen. On attach it fills the view with the short or full network list and
 * subscribes to its actions, which handleAction dispatches. A login tap is checked against the
 * progress flag and connectivity before LoginRouter opens the network's sign-in screen. The
 * activity result returns as an action, and onLoginResult runs the session exchange on the io
 * scheduler, shows progress while it runs and closes the screen on success.
 */
package cyvatix.profile.auth.impl

import com.ixdelia.core.socialauth.api.SocialAuthError
import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.auth.api.SocialNetworkInteractor
import cyvatix.profile.auth.impl.interactor.IsTitleTintAvailableUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.network.NetworkErrorStringComposer
import timber.log.Timber

/**
 * The login screen: the short list of networks first, all of them on request. A tap opens the
 * network's sign-in screen; its result is exchanged for the app's session, and the screen closes.
 */
class LoginPresenter(
    private val referringScreen: String,
    private val loginRouter: LoginRouter,
    private val loginInteractor: LoginInteractor,
    private val socialNetworkInteractor: SocialNetworkInteractor,
    private val statsInteractor: LoginStatsInteractor,
    private val errorStringComposer: NetworkErrorStringComposer,
    private val isTitleTintAvailableUseCase: IsTitleTintAvailableUseCase,
) : BasePresenter<LoginView>() {

    /**
     * Survives detach and reattach, so a view attached again shows the same list the user last
     * asked for.
     */
    private var isFullListShown = false
    /**
     * True only while the login exchange is subscribed: it is set in doOnSubscribe and cleared in
     * doFinally, and while it is true login taps are ignored.
     */
    private var isInProgress = false

    override fun attachView(view: LoginView) {
        super.attachView(view)
        if (isFullListShown) {
            view.setUpFullAuthVariants(socialNetworkInteractor.getAuthNetworks())
        } else {
            view.setUpShortAuthVariants(socialNetworkInteractor.getAuthNetworkShortList())
        }
        view.observeActions()
            .subscribe(::handleAction, Timber::e)
            .manageSubscription()
    }

    private fun handleAction(action: LoginView.Action) {
        when (action) {
            is LoginView.Action.LoginButtonClicked -> onLoginButtonClicked(action.networkCode)
            is LoginView.Action.LoadFullAuthVariantsClicked -> {
                isFullListShown = true
                view?.setUpFullAuthVariants(socialNetworkInteractor.getAuthNetworks())
            }
            is LoginView.Action.OnActivityResult -> onLoginResult(action)
        }
    }

    fun onRulesClicked() {
        loginRouter.openRules()
    }

    private fun onLoginButtonClicked(networkCode: String) {
        if (isInProgress) return
        // Without a connection the sign-in screen is not opened; the event is reported and a toast
        // is shown instead.
        if (!loginInteractor.isInternetAvailable) {
            statsInteractor.sendNoConnectionEvent()
            view?.showNoInternetToast()
            return
        }
        loginRouter.requestLogin(loginInteractor, networkCode)
    }

    private fun onLoginResult(result: LoginView.Action.OnActivityResult) {
        loginInteractor.login(result.requestCode, result.resultCode, result.data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe(
                {
                    view?.showLoginSuccessToast()
                    loginRouter.close()
                },
                { error ->
                    if (error is SocialAuthError && error.reason == SocialAuthError.Reason.CANCEL) {
                        view?.showLoginWasCancelledToast()
                    } else {
                        val message = errorStringComposer.getErrorMessage(R.string.error_common_login_error, error)
                        Timber.e(error, "Login from %s failed: %s", referringScreen, message)
                        // The connection is checked again after the failure: when it is gone, the
                        // no-internet toast replaces the composed error message.
                        if (!loginInteractor.isInternetAvailable) view?.showNoInternetToast() else view?.showLoginErrorToast(message)
                    }
                },
            )
            .manageSubscription()
    }

    private fun showProgress() {
        isInProgress = true
        view?.showProgressBar(true)
    }

    private fun hideProgress() {
        isInProgress = false
        view?.hideProgressBar(true)
    }
}
