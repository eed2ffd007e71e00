package cyvatix.explore.ui.placeholder

/**
 * The buttons an explore placeholder can show.
 */
interface PlaceholderActions {

    fun onOpenFiltersClicked()

    fun onRetryClicked()
}
