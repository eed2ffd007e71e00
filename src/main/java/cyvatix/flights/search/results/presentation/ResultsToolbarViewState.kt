package cyvatix.flights.search.results.presentation

/**
 * Toolbar of the results screen: the route as the title, dates and passengers as the subtitle.
 */
data class ResultsToolbarViewState(
    val routeString: String = "",
    val datesPassengersString: String = "",
) {
    val title: String
        get() = routeString

    val subtitle: String
        get() = datesPassengersString
}
