package ru.cyvatix.ui.views

import android.view.View
import android.widget.ImageView
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import ru.cyvatix.R

/**
 * Puts the direction subscription state on a set of subscribe buttons at once (the toolbars of
 * the searching and results screens): selected and described as such when subscribed, disabled
 * while the change is in progress, gone when a subscription is not available.
 */
object SubscribeButtonsStateDelegate {

    fun setSubscribeButtonsState(state: SubscribeButtonState, vararg buttons: ImageView) {
        buttons.forEach { button ->
            button.visibility = if (state == SubscribeButtonState.HIDDEN) View.GONE else View.VISIBLE
            button.isSelected = state == SubscribeButtonState.SUBSCRIBED
            button.isEnabled = state != SubscribeButtonState.PROGRESS
            button.contentDescription = button.context.getString(
                if (state == SubscribeButtonState.SUBSCRIBED) R.string.searching_unsubscribe else R.string.searching_subscribe
            )
        }
    }
}
