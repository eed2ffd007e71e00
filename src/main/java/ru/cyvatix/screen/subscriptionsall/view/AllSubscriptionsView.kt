package ru.cyvatix.screen.subscriptionsall.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.subscriptionsall.domain.AllSubscriptionsState

/**
 * View contract of the subscriptions list driven by AllSubscriptionsPresenter.
 */
interface AllSubscriptionsView : MvpView {

    fun stateHandler(state: AllSubscriptionsState)

    /** A removal or an update failed. */
    fun errorsHandler(error: Unit)

    fun showSubscriptionOutdatedMessage()
}
