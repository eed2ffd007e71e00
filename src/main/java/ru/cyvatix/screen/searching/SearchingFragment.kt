/*
 * Hosts the searching presenter and draws what it reports. onCreate builds the presenter from a
 * DaggerSearchingComponent. The view listeners and suggestion buttons send clicks back to the
 * presenter, and every onResume runs its new-search handling again. The presenter drives the
 * screen only through SearchingView calls; the ads, tooltip, plane, toolbar and calendar ones do
 * nothing here. The progress widgets and the no-results placeholder take each other's place, so
 * showPlaceholder and hideNoResultsView switch the same four views in opposite directions.
 */
package ru.cyvatix.screen.searching

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import cyvatix.common.date.DateUtils
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.results.ui.view.SearchParamsToolbarView
import cyvatix.flights.search.results.ui.view.SearchingPlaceHolder
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import ru.cyvatix.base.R
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.DensityUtil
import ru.cyvatix.utils.BackPressable

/**
 * The full waiting screen: progress in percent, tickets found so far, and a suggestion card
 * (hotels, price chart, subscription, app rating) while the search runs; the same presenter as
 * [SimpleSearchingFragment].
 */
internal class SearchingFragment :
    BaseMvpFragment<SearchingView, SearchingPresenter>(),
    SearchingView,
    OnRootReselectHandler,
    BackPressable,
    OnNewSearchHandler {

    /**
     * Returns the presenter that onCreate set instead of building one, so it depends on onCreate
     * having run before it is called.
     */
    override fun createPresenter(): SearchingPresenter = getPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps the presenter set below across configuration changes, so it
        // is not rebuilt on rotation.
        retainInstance = true
        // Of the built component only the presenter is kept; the fragment module receives this
        // fragment itself.
        setPresenter(
            DaggerSearchingComponent.builder()
                .appComponent(appComponent())
                .searchingDependencies(searchingDependencies())
                .fragmentModule(FragmentModule(this))
                .build()
                .searchingPresenter
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_searching, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the params bar opens the search form through the presenter.
        view.findViewById<View>(R.id.searchParamsView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = presenter.onSearchFormButtonClicked()
        })
        view.findViewById<View>(R.id.btnToolbarSubscribe).setOnClickListener { presenter.onSubscribeClicked() }
        // The placeholder's new-search button leads to the same search form as the params bar.
        view.findViewById<SearchingPlaceHolder>(R.id.noResults).setOnNewSearchClickListener { presenter.onSearchFormButtonClicked() }
    }

    /**
     * Each resume, the first one included, goes through onNewSearch, so coming back to the screen
     * is handled like a newly started search.
     */
    override fun onResume() {
        super.onResume()
        onNewSearch()
    }

    override fun onNewSearch() {
        presenter.onNewSearch()
    }

    override fun loadAds() = Unit

    override fun displayWaitingSuggestion(suggestion: WaitingSuggestion) {
        val card = view?.findViewById<View>(R.id.suggestionCard) ?: return
        val text = card.findViewById<TextView>(R.id.tvSuggestionText)
        val positive = card.findViewById<Button>(R.id.btnSuggestionPositive)
        val negative = card.findViewById<Button>(R.id.btnSuggestionNegative)
        // Each case yields the card text, the positive action and the negative action. The buttons
        // call whichever pair the latest suggestion set, because each call replaces the earlier
        // listeners.
        val content: Triple<String, () -> Unit, () -> Unit> = when (suggestion) {
            is WaitingSuggestion.Hotels -> Triple(
                getString(R.string.waiting_suggestion_hotels, suggestion.cityName),
                presenter::onHotelsNeedClick, presenter::onHotelsSuggestionDismissed
            )
            WaitingSuggestion.PriceChart -> Triple(
                getString(R.string.waiting_suggestion_price_chart),
                presenter::onPriceChartSuggestionClick, presenter::onPriceChartSuggestionDismiss
            )
            // Declining the subscription has no dismiss method of its own, so it drops the
            // suggestions instead.
            WaitingSuggestion.Subscriptions -> Triple(
                getString(R.string.waiting_suggestion_subscriptions),
                presenter::onSubscribeClicked, { presenter.dropSuggestions() }
            )
            WaitingSuggestion.AppRate -> Triple(
                getString(R.string.waiting_suggestion_app_rate),
                presenter::onAppRateLikeClick, presenter::onAppRateDislikeClick
            )
            // None hides the card at once and returns before any text or listener is touched.
            WaitingSuggestion.None -> return dismissSuggestions(false)
        }
        text.text = content.first
        positive.setOnClickListener { content.second() }
        negative.setOnClickListener { content.third() }
        card.visibility = View.VISIBLE
    }

    override fun showNeedHotelTooltip() = Unit

    override fun hideNeedHotelTooltip() = Unit

    override fun dismissSuggestions(animate: Boolean) {
        view?.findViewById<View>(R.id.suggestionCard)?.visibility = View.GONE
    }

    override fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean) {
        view?.findViewById<SearchParamsToolbarView>(R.id.searchParamsView)?.setUpSubscribeButton(state)
    }

    override fun setFoundTicketsCountAndPrice(ticketsCount: Int, fromPrice: String, passengers: Int, totalPricePerPassenger: Boolean) {
        // Zero tickets shows the searching title. Any other count picks the plural form for
        // ticketsCount and fills it with the count and fromPrice. passengers and
        // totalPricePerPassenger are not used.
        view?.findViewById<TextView>(R.id.tvTicketsFound)?.text =
            if (ticketsCount == 0) getString(R.string.waiting_title_searching)
            else resources.getQuantityString(R.plurals.waiting_label_tickets_from_price, ticketsCount, ticketsCount, fromPrice)
    }

    override fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?) {
        val dots = getString(if (isComplex) R.string.symbol_three_big_dots else R.string.symbol_big_dot)
        // "yyyy-MM-dd" dates as the results' title shows them (BaseResultsFragment.setTitleData)
        val horizontal = resources.getBoolean(ru.cyvatix.core.R.bool.is_tablet) &&
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // One-way searches and the tablet-portrait case get the day with the full month name.
        // Otherwise low-density screens get day.month digits, and the rest get the day and short
        // month joined by a non-breaking space so the two stay together.
        val format = if (returnDate == null || horizontal) "d MMMM" else if (DensityUtil.isLowDensity(activity)) "dd.MM" else "dd\u00a0MMM"
        // listOfNotNull drops a null return date, so a one-way title shows one date and no dash.
        val dates = listOfNotNull(departDate, returnDate).joinToString(" ${getString(R.string.symbol_dash)} ") {
            DateUtils.convertDateFromToWithoutDot(it, "yyyy-MM-dd", format)
        }
        // Resulting text: from, the dots, to, a comma, then the dates, as in "A • B, d1 – d2".
        view?.findViewById<SearchParamsToolbarView>(R.id.searchParamsView)?.setParamsText("$from $dots $to, $dates")
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(activity)
    }

    override fun buildPlanePath(searchParams: SearchParams, iataWithPositions: List<Pair<String, LatLng>>, currentProgress: Int) = Unit

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(activity)
    }

    override fun showSubscriptionErrorToast(throwable: Throwable) {
        Toasts.Subscriptions.showError(activity, throwable)
    }

    override fun displayToolbar(shouldDisplayToolbar: Boolean) = Unit

    /**
     * An error reuses the no-results placeholder, with the error title and the given message;
     * animate is ignored.
     */
    override fun showErrorPlaceholder(errorMessage: String, animate: Boolean) {
        showPlaceholder(getString(R.string.search_error_title), errorMessage)
    }

    override fun showNoResultsPlaceholder(animate: Boolean) {
        showPlaceholder(getString(R.string.waiting_label_no_results), getString(R.string.search_nothing_found_message))
    }

    /**
     * Reverses showPlaceholder: it hides the placeholder and shows the four progress views again.
     * The suggestion card stays hidden until the next suggestion arrives.
     */
    override fun hideNoResultsView(animate: Boolean) {
        val view = view ?: return
        view.findViewById<View>(R.id.noResults).visibility = View.GONE
        listOf(R.id.tvTicketsFound, R.id.searchMessage, R.id.progressView, R.id.tvSearchingProgress)
            .forEach { view.findViewById<View>(it).visibility = View.VISIBLE }
    }

    /**
     * The final progress value is not used; the presenter is asked to show the results right away.
     */
    override fun finishSearching(currentProgress: Int) {
        presenter.showResults()
    }

    override fun setToolbarTitle(title: String) = Unit

    override fun setToolbarSubtitle(subtitle: String) = Unit

    override fun setPlaneProgress(progress: Int) = Unit

    override fun changeVisibilityPriceCalendarButton(isVisible: Boolean) = Unit

    override fun setSearchingText(text: String) {
        view?.findViewById<TextView>(R.id.tvSearchingProgress)?.text = text
    }

    override fun onReselect() = presenter.onTabReselect()

    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * Does nothing without a view. The four views listed below must match the list in
     * hideNoResultsView, or one of them would keep the wrong visibility after the placeholder
     * goes.
     */
    private fun showPlaceholder(title: String, message: String) {
        val view = view ?: return
        view.findViewById<SearchingPlaceHolder>(R.id.noResults).apply {
            setData(title, message)
            visibility = View.VISIBLE
        }
        listOf(R.id.tvTicketsFound, R.id.searchMessage, R.id.progressView, R.id.tvSearchingProgress)
            .forEach { view.findViewById<View>(it).visibility = View.GONE }
        // The suggestion card is hidden as well, so no suggestion stays on screen next to the
        // placeholder.
        dismissSuggestions(false)
    }
}
