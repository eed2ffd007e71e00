/*
 * Switches a screen between its offers content and a full-screen placeholder, based on the current
 * view state. handleState is the entry point: Success and Progress show the content, and every
 * other state shows the placeholder. The error placeholder is chosen from live connectivity, and
 * each placeholder may get a button action that forwards to PlaceholderActions. After any call,
 * exactly one of the two views is visible.
 */
package cyvatix.explore.direction.offers.view

import android.view.View
import androidx.core.view.isVisible
import cyvatix.explore.ui.placeholder.ExplorePlaceholderState
import cyvatix.explore.ui.placeholder.ExplorePlaceholderView
import cyvatix.explore.ui.placeholder.PlaceholderActions
import ru.cyvatix.utils.AndroidUtils

class DirectionOffersContentController(
    private val placeholderView: ExplorePlaceholderView,
    private val contentView: View,
    private val placeholderActions: PlaceholderActions
) {
    fun handleState(viewState: DirectionOffersViewState) {
        when (viewState) {
            is DirectionOffersViewState.Success,
            is DirectionOffersViewState.Progress -> hidePlaceholder()
            is DirectionOffersViewState.Error -> {
                // Retry is offered for both unknown and connection errors.
                showPlaceholder(errorState()) { placeholderActions.onRetryClicked() }
            }
            is DirectionOffersViewState.EmptyData -> {
                // No button action is passed, because plain empty data has nothing to retry or
                // adjust.
                showPlaceholder(ExplorePlaceholderState.EmptyData)
            }
            is DirectionOffersViewState.FiltersEmptyData -> {
                showPlaceholder(ExplorePlaceholderState.FiltersEmptyData) {
                    placeholderActions.onOpenFiltersClicked()
                }
            }
        }
    }

    /**
     * Connectivity is checked when the error arrives. So going offline gives ConnectionError, and
     * an error while online gives UnknownError.
     */
    fun errorState(): ExplorePlaceholderState {
        val isOnline = AndroidUtils.isOnline(placeholderView.context)
        return if (isOnline) {
            ExplorePlaceholderState.UnknownError
        } else {
            ExplorePlaceholderState.ConnectionError
        }
    }

    fun hidePlaceholder() {
        contentView.isVisible = true
        placeholderView.isVisible = false
    }

    /**
     * The content is hidden first. The state and listener are applied before the placeholder
     * becomes visible, so it never shows with stale text or a stale button action.
     */
    fun showPlaceholder(placeholderState: ExplorePlaceholderState,
                        buttonClickListener: (() -> Unit)? = null) {
        contentView.isVisible = false
        placeholderView.setState(placeholderState)
        placeholderView.setButtonClickListener(buttonClickListener)
        placeholderView.isVisible = true
    }
}
