package cyvatix.flights.search.results.ui.view

/** The direction subscription button of the searching and results toolbars. */
enum class SubscribeButtonState {
    SUBSCRIBED,
    UNSUBSCRIBED,
    PROGRESS,
    HIDDEN
}
