package cyvatix.flights.search.results.ui.view.sidemenu

/** Which screen the landscape-tablet side menu serves. */
enum class ResultsMenuType {
    SEARCHING,
    RESULTS
}
