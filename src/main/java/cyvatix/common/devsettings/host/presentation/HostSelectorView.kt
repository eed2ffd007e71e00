package cyvatix.common.devsettings.host.presentation

import cyvatix.common.devsettings.host.presentation.model.ApiHostViewState
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface HostSelectorView : MvpView {

    fun actions(): Observable<Action>

    fun bindState(state: ApiHostViewState)

    sealed class Action {
        /**
         * A row was tapped; [host] is empty for the default host.
         */
        data class HostSelected(val host: String) : Action()

        /**
         * The hand-typed host was confirmed; it is stored and selected.
         */
        data class CustomHostEntered(val host: String) : Action()
    }
}
