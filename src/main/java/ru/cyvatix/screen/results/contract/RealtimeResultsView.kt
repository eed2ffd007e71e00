package ru.cyvatix.screen.results.contract

/**
 * The results screen of a search that is still running: progress, the tickets placeholder
 * animation, the nothing-found placeholder, the scrolling lock and the actions panel.
 */
interface RealtimeResultsView : ResultsView {

    fun showProgress()

    fun hideProgress()

    fun enableScrolling()

    fun disableScrolling()

    fun startPlaceholderAnimation()

    fun stopPlaceholderAnimation()

    fun showPlaceholder(title: String, content: String)

    fun hidePlaceholder()

    fun showActionsPanel()

    fun hideActionsPanel()
}
