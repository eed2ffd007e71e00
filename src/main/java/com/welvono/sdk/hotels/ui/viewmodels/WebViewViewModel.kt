/*
 * Drives a WebView screen that resolves a URL into a deeplink. LoadUrl starts an async lookup
 * through GetDeeplinkUseCase, whose outcome comes back through the intentions channel as
 * DeeplinkResolved or ShowError. DeeplinkResolved emits an OpenDeeplink side effect and clears
 * loading, while ShowError logs and stores the error. Retry resends the last LoadUrl when online,
 * or sends a ShowError holding a network error when offline.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import logging.AppLogger
import com.welvono.sdk.hotels.usecases.GetDeeplinkUseCase
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.buildEventParams
import com.welvono.sdk.internal.ui.utils.isOnline
import network.NetworkError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.UnknownHostException

/**
 * ViewModel for WebView screen.
 */
internal class WebViewViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val getDeeplinkUseCase: GetDeeplinkUseCase,
) : BaseViewModel<WebViewViewModel.WebViewWish, WebViewViewModel.State, WebViewViewModel.WebViewSideEffect>() {

    // Last load request, sent again on retry.
    private var pendingWish: WebViewWish? = null

    data class State(
        val loading: Boolean = true,
        val error: Throwable? = null,
    )

    sealed interface WebViewWish {
        class LoadUrl(val url: String) : WebViewWish
        class ShowError(val error: Throwable) : WebViewWish
        class DeeplinkResolved(val deeplink: String, val gateName: String) : WebViewWish
        object Retry : WebViewWish
    }

    sealed interface WebViewSideEffect {
        class OpenDeeplink(val deeplink: String, val gateName: String) : WebViewSideEffect
    }

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: WebViewWish): State {
        val currentState = _state.value

        return when (wish) {
            is WebViewWish.LoadUrl -> {
                // Stored so Retry can resend the same LoadUrl; only LoadUrl sets it, so a Retry
                // before any load sends nothing.
                pendingWish = wish
                getDeeplink(wish.url)
                // Clearing error here is what hides a previous failure once a resent LoadUrl is
                // reduced.
                currentState.copy(loading = true, error = null)
            }

            is WebViewWish.DeeplinkResolved -> {
                // The trySend result is ignored, so an effect the channel does not accept is not
                // retried.
                sideEffectChannel.trySend(WebViewSideEffect.OpenDeeplink(wish.deeplink, wish.gateName))
                currentState.copy(loading = false)
            }

            is WebViewWish.ShowError -> {
                AppLogger.logError(wish.error)
                currentState.copy(loading = false, error = wish.error)
            }

            is WebViewWish.Retry -> {
                if (context.isOnline()) {
                    pendingWish?.let(intentions::trySend)
                } else {
                    intentions.trySend(WebViewWish.ShowError(NetworkError.Unknown(UnknownHostException())))
                }
                // Returns the state unchanged; the resent wish is reduced later through
                // intentions, which sets loading again.
                currentState
            }
        }
    }

    private fun getDeeplink(url: String) {
        viewModelScope.launch {
            // This value is passed as the token; the gateName forwarded in DeeplinkResolved is the
            // one returned in deeplinkInfo, not this one.
            val gateName = context.buildEventParams(
                false,
                commonPrefs.deviceId,
            )
            getDeeplinkUseCase.getDeeplink(token = gateName, path = url)
                .onSuccess { deeplinkInfo ->
                    intentions.trySend(
                        WebViewWish.DeeplinkResolved(
                            deeplink = deeplinkInfo.deeplink,
                            gateName = deeplinkInfo.gateName,
                        )
                    )
                }
                .onFailure { error ->
                    intentions.trySend(WebViewWish.ShowError(error))
                }
        }
    }
}
