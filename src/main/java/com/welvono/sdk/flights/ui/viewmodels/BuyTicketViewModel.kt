/*
 * Turns a buy click into a redirect target. The reducer records the click, starts an async
 * location lookup and marks the state loading. The lookup's outcome comes back as a new wish
 * posted to intentions: UrlLoaded emits an OpenUrl side effect and stores the url, method and
 * expiry, while ShowError stores the error. Retry replays the last click when online and otherwise
 * posts a host error.
 */
package com.welvono.sdk.flights.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.utils.isOnline
import flights.api.LocationApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.NetworkError
import java.net.UnknownHostException

@SuppressLint("StaticFieldLeak")
internal class BuyTicketViewModel(
    private val context: Context,
    private val buyTicketLinkUseCase: LocationApi
) : BaseViewModel<BuyTicketViewModel.Wish, BuyTicketViewModel.State, BuyTicketViewModel.SideEffect>() {

    data class State(
        val loading: Boolean = true,
        val error: Throwable? = null,
        val url: String = "",
        val method: String = "",
        val expireAt: Long = 0
    )

    sealed class Wish {
        class BuyClicked(val resultsUrl: String, val searchId: String, val proposalId: String) : Wish()
        class UrlLoaded(val url: String, val method: String, val params: String, val expireAt: Long) : Wish()
        class ShowError(val error: Throwable) : Wish()
        object Retry : Wish()
    }

    sealed class SideEffect {
        class OpenUrl(val url: String, val method: String, val params: String) : SideEffect()
    }

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    /**
     * Only BuyClicked sets this, so a Retry while online before any click sends nothing.
     */
    private var lastWish: Wish? = null

    override fun reduce(wish: Wish): State {
        val state = state.value
        when (wish) {
            is Wish.BuyClicked -> {
                lastWish = wish
                // The lookup runs asynchronously, so the state returned below shows loading until
                // UrlLoaded or ShowError arrives.
                getUrl(wish.resultsUrl, wish.searchId, wish.proposalId)
                return state.copy(loading = true, error = null)
            }
            is Wish.UrlLoaded -> {
                sideEffectChannel.trySend(SideEffect.OpenUrl(wish.url, wish.method, wish.params))
                return state.copy(
                    loading = false,
                    url = wish.url,
                    method = wish.method,
                    expireAt = wish.expireAt
                )
            }
            is Wish.ShowError -> {
                return state.copy(loading = false, error = wish.error)
            }
            is Wish.Retry -> {
                // Retry leaves the state unchanged; only the resent or error wish changes it.
                if (context.isOnline()) lastWish?.let { intentions.trySend(it) }
                else intentions.trySend(Wish.ShowError(NetworkError.UnknownHost(UnknownHostException())))
                return state
            }
        }
    }

    private fun getUrl(resultsUrl: String, searchId: String, proposalId: String) {
        val url = "https://" +
                resultsUrl +
                "/searches/" +
                searchId +
                "/clicks/" +
                proposalId
        viewModelScope.launch {
            // A successful Result sends UrlLoaded, and a failed one sends ShowError with the
            // Result's exception.
            buyTicketLinkUseCase.getLocation(url)
                .onSuccess { intentions.trySend(Wish.UrlLoaded(it.url, it.method, it.params.toQueryString(), it.expireAt)) }
                .exceptionOrNull()?.let { intentions.trySend(Wish.ShowError(it)) }
        }
    }

    /**
     * For example, {a=1, b=2} becomes "a=1&b=2". Nothing is encoded, and an empty map yields an
     * empty string.
     */
    private fun Map<String, String>.toQueryString() =
        this.toList().joinToString("&") { "${it.first}=${it.second}" }
}
