package cyvatix.explore.ui.placeholder

import androidx.annotation.StringRes
import cyvatix.explore.R

/**
 * Why an explore list shows a placeholder instead of its content; [buttonRes] is the text of the
 * placeholder's button, when it has one.
 */
sealed class ExplorePlaceholderState(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val buttonRes: Int?,
) {

    object EmptyData : ExplorePlaceholderState(
        R.string.explore_placeholder_empty_title,
        R.string.explore_placeholder_empty_message,
        null
    )

    object FiltersEmptyData : ExplorePlaceholderState(
        R.string.explore_placeholder_filters_empty_title,
        R.string.explore_placeholder_filters_empty_message,
        R.string.explore_placeholder_open_filters
    )

    object ConnectionError : ExplorePlaceholderState(
        R.string.explore_placeholder_connection_error_title,
        R.string.explore_placeholder_connection_error_message,
        R.string.explore_placeholder_retry
    )

    object UnknownError : ExplorePlaceholderState(
        R.string.explore_placeholder_unknown_error_title,
        R.string.explore_placeholder_unknown_error_message,
        R.string.explore_placeholder_retry
    )
}
