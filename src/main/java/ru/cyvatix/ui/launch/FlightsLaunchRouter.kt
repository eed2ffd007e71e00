package ru.cyvatix.ui.launch

import android.content.Intent
import cyvatix.common.navigation.AppRouter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.launchfeatures.BadLaunchException
import ru.cyvatix.launchfeatures.intentparser.OldSearchParamsParser
import ru.cyvatix.launchfeatures.intentparser.SearchParamsParser
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.searching.SearchingFragmentFactory
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.ui.DialogDelegate
import ru.cyvatix.ui.dialogs.base.GoofyDialog
import timber.log.Timber

/**
 * Launches that lead to the flights tab: plain opening, a search from a link or widget, the last
 * search from the app shortcut.
 */
class FlightsLaunchRouter @Inject constructor(
    private val appRouter: AppRouter,
    private val searchDashboard: SearchDashboard,
    private val searchParamsStorage: SearchParamsStorage,
) {

    fun openFlights() {
        appRouter.launch(searchTab)
    }

    fun switchToFlights() {
        appRouter.switchTab(searchTab)
    }

    /**
     * Parses the search link of [intent] off the main thread, then starts the search and shows the
     * searching screen. A link that cannot be parsed opens the search tab and explains why in a
     * dialog. Returns null when the intent carries no link.
     */
    fun openFlights(intent: Intent, source: SearchSource, dialogDelegate: DialogDelegate): Disposable? {
        if (intent.data == null) {
            openFlights()
            return null
        }
        return Single.fromCallable { parseSearchParams(intent, source) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ params ->
                startSearch(params, source)
            }, { error ->
                Timber.e(error, "Search link was not parsed")
                openFlights()
                val messageRes = (error as? BadLaunchException)?.messageRes
                val activity = appRouter.activity
                if (messageRes != null && activity != null) {
                    dialogDelegate.createDialog(GoofyDialog.create(title = activity.getString(messageRes)))
                }
            })
    }

    /** Repeats the last search made from the search form; without one, opens the search tab. */
    fun openFlightsWithLastSearch() {
        val params = runCatching { searchParamsStorage.getSimpleSearchParams(SearchSource.SearchForm.searchParamsSource) }
            .getOrNull()
        if (params != null && params.segments.isNotEmpty()) {
            startSearch(params, SearchSource.Shortcut)
        } else {
            appRouter.launch(searchTab)
        }
    }

    private fun startSearch(params: SearchParams, source: SearchSource) {
        searchDashboard.startSearch(params, source)
        appRouter.launch(searchTab, SearchingFragmentFactory.createFragment())
    }

    @Throws(BadLaunchException::class)
    private fun parseSearchParams(intent: Intent, source: SearchSource): SearchParams {
        // The query form (origin=…&destination=…) is tried first; it answers null for other links.
        val builder = OldSearchParamsParser().parseParams(intent)
            ?: SearchParamsParser().parseParams(intent)
            ?: throw BadLaunchException("No search params in ${intent.data}", ru.cyvatix.core.R.string.bad_launch_error)
        return builder.source(source.searchParamsSource).build()
    }
}
