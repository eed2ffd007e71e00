/*
 * Drives the social login screen. On attach it binds a list of view models (title, network buttons
 * and rules link) and starts listening to view actions. A tap resolves a network code to a
 * SocialNetwork, stores it in requestedNetwork and asks the view to start that network's login.
 * The later OnAuthResult is routed back through the same stored network, and its token is
 * exchanged through the API for a JWT that is passed to the auth processor. While that call runs,
 * the view shows a loading list, and the content list is rebound when the call ends. The expanded
 * flag is shared state that changes which buttons both contentModels and loadingModels produce.
 */
package com.calbelor.feature.auth.login

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.core.auth.processor.AuthProcessor
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.analytics.AuthAnalytics
import com.calbelor.feature.auth.analytics.AuthAnalyticsEvent
import com.calbelor.feature.auth.api.AuthApi
import com.calbelor.ui.utils.auth.SocialNetworkStyle
import com.calbelor.utils.AndroidUtils
import com.ixdelia.core.socialauth.api.SocialAuthError
import com.ixdelia.core.socialauth.api.SocialNetwork
import com.ixdelia.core.socialauth.api.SocialToken
import com.ixdelia.core.socialauth.facebook.FacebookNetwork
import com.ixdelia.core.socialauth.google.GoogleNetwork
import com.ixdelia.core.socialauth.line.LineNetwork
import com.ixdelia.core.socialauth.mailru.MailRuNetwork
import com.ixdelia.core.socialauth.ok.OkNetwork
import com.ixdelia.core.socialauth.twitter.TwitterNetwork
import com.ixdelia.core.socialauth.vk.VkNetwork
import com.ixdelia.core.socialauth.wechat.WeChatNetwork
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.BuildInfo.AppType
import com.ixdelia.utils.resources.ColorProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import timber.log.Timber

class LoginPresenter(
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val rxSchedulers: RxSchedulers,
    private val api: AuthApi,
    private val authProcessor: AuthProcessor,
    private val stringProvider: StringProvider,
    colorProvider: ColorProvider,
    private val vkNetwork: VkNetwork,
    private val googleNetwork: GoogleNetwork,
    private val facebookNetwork: FacebookNetwork,
    private val twitterNetwork: TwitterNetwork,
    private val mailRuNetwork: MailRuNetwork,
    private val okNetwork: OkNetwork,
    private val lineNetwork: LineNetwork,
    private val weChatNetwork: WeChatNetwork,
    private val analytics: AuthAnalytics
) : BasePresenter<LoginMvpView>() {

    init {
        // Sent once per presenter instance, at construction, not on each attachView.
        analytics.sendEvent(AuthAnalyticsEvent.LoginOpen)
    }

    /**
     * The when lists every AppType, so it is an exhaustive expression and a new app type needs a
     * branch here; the rules link is chosen once per presenter.
     */
    private val userAgreementModel = LoginMvpView.ViewModel.RulesModel(
        when (buildInfo.appType) {
            AppType.CYVATIX -> "https://ios.flight-app.example/EULA/"
            AppType.IXDELIA -> "https://ios.flight-app.example/EULA/"
            AppType.CALBELOR -> "https://stay-app.example/eula"
            AppType.SDK -> "https://ios.flight-app.example/EULA/"
        }
    )
    /**
     * Each code string must match a branch in handleAuthRequested, which maps it back to a
     * network. Titles are resolved once at construction, so a language change shows only in a new
     * presenter.
     */
    private val googleNetworkModel = LoginMvpView.ViewModel.NetworkModel(
        code = "google",
        title = stringProvider.getString(R.string.hl_auth_google),
        style = SocialNetworkStyle.GOOGLE
    )
    private val twitterNetworkModel = LoginMvpView.ViewModel.NetworkModel(
        code = "twitter",
        title = stringProvider.getString(R.string.hl_auth_twitter),
        style = SocialNetworkStyle.TWITTER
    )
    private val vkNetworkModel = LoginMvpView.ViewModel.NetworkModel(
        code = "vk",
        title = stringProvider.getString(R.string.hl_auth_vk),
        style = SocialNetworkStyle.VK
    )
    private val facebookNetworkModel = LoginMvpView.ViewModel.NetworkModel(
        code = "facebook",
        title = stringProvider.getString(R.string.hl_auth_facebook),
        style = SocialNetworkStyle.FACEBOOK
    )
    private val okNetworkModel = LoginMvpView.ViewModel.NetworkModel(
        code = "ok",
        title = stringProvider.getString(R.string.hl_auth_ok),
        style = SocialNetworkStyle.OK
    )
    private val mailRuNetworkModel = LoginMvpView.ViewModel.NetworkModel(
        code = "mail_ru",
        title = stringProvider.getString(R.string.hl_auth_mail_ru),
        style = SocialNetworkStyle.MAIL_RU
    )
    private val lineNetworkViewModel = LoginMvpView.ViewModel.NetworkModel(
        code = "line",
        title = stringProvider.getString(R.string.hl_auth_line),
        style = SocialNetworkStyle.LINE
    )
    private val wechatNetworkViewModel = LoginMvpView.ViewModel.NetworkModel(
        code = "wechat",
        title = stringProvider.getString(R.string.hl_auth_wechat),
        style = SocialNetworkStyle.WECHAT
    )
    /**
     * This code is caught in handleViewAction as the expand toggle and never reaches
     * handleAuthRequested, which would throw on it.
     */
    private val otherNetworkViewModel: LoginMvpView.ViewModel.NetworkModel = LoginMvpView.ViewModel.NetworkModel(
        code = "other",
        title = stringProvider.getString(R.string.hl_auth_other),
        style = SocialNetworkStyle.OTHER
    )

    /**
     * Starts collapsed and is flipped only by handleExpandClicked.
     */
    private var expanded = false

    /**
     * Set before the view starts a login, and read both when the result arrives and when the JWT
     * is processed; a new request overwrites it.
     */
    private var requestedNetwork: SocialNetwork? = null

    override fun attachView(view: LoginMvpView) {
        super.attachView(view)
        view.bindTo(contentModels())
        // Errors from the action stream are only logged at warning level.
        subscribeUntilDetach(view.observeViewActions(), ::handleViewAction, Timber::w)
    }

    fun contentModels(): List<LoginMvpView.ViewModel> {
        return mutableListOf<LoginMvpView.ViewModel>().apply {
            add(LoginMvpView.ViewModel.TitleModel)
            addAll(prepareNetworkList())
            add(userAgreementModel)
        }
    }

    fun loadingModels(): List<LoginMvpView.ViewModel> {
        return mutableListOf<LoginMvpView.ViewModel>().apply {
            add(LoginMvpView.ViewModel.TitleModel)
            // The placeholder count follows the current button count. In the collapsed case with
            // six networks, three networks plus "other" gives LoadingModel(4).
            add(LoginMvpView.ViewModel.LoadingModel(prepareNetworkList().size))
            add(userAgreementModel)
        }
    }

    fun prepareNetworkList(): List<LoginMvpView.ViewModel.NetworkModel> {
        val appType = buildInfo.appType
        // Read on every call, so each rebind uses the current locale.
        val isCurrentLanguageRussian = AndroidUtils.isCurrentLanguageRussian()
        // The order of this list is the order on screen, and it decides which three networks stay
        // visible when collapsed. VK shows for Russian locale or debug builds. OK and Mail.ru are
        // hidden in CALBELOR. Line and WeChat show only in IXDELIA outside Russian locale.
        val list = listOf(
            vkNetworkModel.takeIf { isCurrentLanguageRussian || buildInfo.debug },
            facebookNetworkModel,
            googleNetworkModel,
            twitterNetworkModel,
            okNetworkModel.takeIf { appType != AppType.CALBELOR && isCurrentLanguageRussian },
            mailRuNetworkModel.takeIf { appType != AppType.CALBELOR && isCurrentLanguageRussian },
            lineNetworkViewModel.takeIf { appType == AppType.IXDELIA && !isCurrentLanguageRussian },
            wechatNetworkViewModel.takeIf { appType == AppType.IXDELIA && !isCurrentLanguageRussian }
        )
            .filterNotNull()
        // Collapsed: show the first three networks followed by the expand item
        return if (!expanded && list.size > 4) {
            // With a Russian locale in an app type that keeps OK and Mail.ru, the list has six
            // networks: VK, Facebook, Google, Twitter, OK and Mail.ru. Collapsed, it shows VK,
            // Facebook, Google and "other". A list of four or fewer stays whole, because three
            // plus the expand item would take the same room.
            list.take(3) + otherNetworkViewModel
        } else {
            // Expanded or short lists are returned as they are, with no expand item.
            list
        }
    }

    fun handleViewAction(action: LoginMvpView.ViewAction) {
        // OnAuthResult hands the request code, result code and data to the stored network, which
        // decides success or error. A Success goes on to processLogin and an Error goes to
        // handleAuthError. If no network was requested, the result is dropped.
        when (action) {
            is LoginMvpView.ViewAction.OnAuthRequested -> {
                if (action.code == "other") handleExpandClicked() else handleAuthRequested(action.code)
            }
            is LoginMvpView.ViewAction.OnAuthResult -> requestedNetwork?.getLoginResult(
                action.requestCode,
                action.resultCode,
                action.data
            ) { result ->
                when (result) {
                    is SocialNetwork.LoginResult.Success -> processLogin(result.token)
                    is SocialNetwork.LoginResult.Error -> handleAuthError(result.error)
                }
            }
        }
    }

    fun processLogin(token: SocialToken) {
        // A response with a null or empty jwt becomes an IllegalStateException carrying the server
        // error text (or "" when there is none), so handleAuthError shows the generic error. The
        // network code passed on is the stored network's code, or empty if none was stored.
        // doAfterTerminate comes after observeOn, so the content rebind runs on the UI scheduler
        // after success or failure alike.
        val subscription = api.auth(token)
            .flatMapCompletable { response ->
                if (response.jwt.isNullOrEmpty()) {
                    Completable.error(IllegalStateException(response.error ?: ""))
                } else {
                    authProcessor.processLogin(
                        networkCode = requestedNetwork?.code.orEmpty(),
                        jwt = response.jwt
                    )
                }
            }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .doOnSubscribe { view?.bindTo(loadingModels()) }
            .doAfterTerminate { view?.bindTo(contentModels()) }

        subscribeUntilDetach(subscription, ::handleAuthSuccess, ::handleAuthError)
    }

    fun handleExpandClicked() {
        // Flipping and rebinding makes the list grow to all allowed networks, or shrink back to
        // three plus "other".
        expanded = !expanded
        view?.bindTo(contentModels())
    }

    fun handleAuthRequested(networkCode: String) {
        // An unknown code throws here, and the exception leaves handleViewAction into the action
        // subscription's error handler.
        val network: SocialNetwork = when (networkCode) {
            "vk" -> vkNetwork
            "google" -> googleNetwork
            "facebook" -> facebookNetwork
            "twitter" -> twitterNetwork
            "mail_ru" -> mailRuNetwork
            "ok" -> okNetwork
            "line" -> lineNetwork
            "wechat" -> weChatNetwork
            else -> throw IllegalArgumentException("unsupported social network $networkCode")
        }

        // Must be stored before requestLogin, because the login result is routed back through this
        // field.
        requestedNetwork = network
        // Throws IllegalStateException if no view is attached.
        checkNotNull(view).requestLogin(network)
        analytics.sendEvent(AuthAnalyticsEvent.LoginStart)
    }

    fun handleAuthSuccess() {
        analytics.sendEvent(AuthAnalyticsEvent.LoginSuccess)
        view?.showSuccessMessage()
        // Leaves the login screen only after the success message has been requested.
        appRouter.back()
    }

    fun handleAuthError(error: Throwable) {
        analytics.sendEvent(AuthAnalyticsEvent.LoginError(error))
        // Only a SocialAuthError with reason CANCEL counts as a user cancel. Every other failure,
        // including API errors and missing JWTs, shows the error message and is logged. The error
        // analytics event is sent in both cases.
        val reason = (error as? SocialAuthError)?.reason
        if (reason == SocialAuthError.Reason.CANCEL) {
            view?.showCancelledMessage()
        } else {
            view?.showErrorMessage()
            Timber.w(error)
        }
    }
}
