/*
 * Inflates the side menu layout once and keeps six of its child views. It then lets the screen
 * switch between searching and results mode, show ticket counts and progress, set the subscribe
 * button and route button taps to one OnMenuClickListener. setType sets the initial visibility of
 * the filter buttons and the progress bar; startProgressBar, stopProgressBar and hidePriceCalendar
 * change single views afterwards.
 */
package cyvatix.flights.search.results.ui.view.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cyvatix.flights.search.results.R
import cyvatix.flights.search.results.ui.view.SubscribeButtonState

/**
 * The side menu of the searching and results screens on landscape tablets: found tickets,
 * subscription, price chart and, on results, the filters.
 */
class ResultsSideMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The filter callbacks default to doing nothing, so a searching-screen listener needs to
     * implement only subscribe and price chart.
     */
    interface OnMenuClickListener {
        fun onSubscribeButtonClicked()
        fun onShowPriceChartButtonClicked()
        fun onOpenFilterButtonClicked() = Unit
        fun onResetFiltersButtonClicked() = Unit
    }

    private val tvTicketsCount: TextView
    private val progressBar: ProgressBar
    private val btnSubscribe: Button
    private val btnPriceChart: Button
    private val btnFilters: Button
    private val btnResetFilters: Button

    init {
        orientation = VERTICAL
        // The layout must be inflated before the lookups below, which find its children by id.
        LayoutInflater.from(context).inflate(R.layout.view_results_side_menu, this, true)
        tvTicketsCount = findViewById(R.id.tvSideMenuTicketsCount)
        progressBar = findViewById(R.id.pbSideMenu)
        btnSubscribe = findViewById(R.id.btnSideMenuSubscribe)
        btnPriceChart = findViewById(R.id.btnSideMenuPriceChart)
        btnFilters = findViewById(R.id.btnSideMenuFilters)
        btnResetFilters = findViewById(R.id.btnSideMenuResetFilters)
    }

    /** The searching screen has no filters. */
    fun setType(type: ResultsMenuType) {
        val filtersVisibility = if (type == ResultsMenuType.RESULTS) View.VISIBLE else View.GONE
        btnFilters.visibility = filtersVisibility
        btnResetFilters.visibility = filtersVisibility
        progressBar.visibility = if (type == ResultsMenuType.SEARCHING) View.VISIBLE else View.GONE
    }

    /**
     * Each call replaces all four click listeners; the filter buttons get theirs even while
     * setType keeps them hidden.
     */
    fun setOnButtonsClickListener(listener: OnMenuClickListener) {
        btnSubscribe.setOnClickListener { listener.onSubscribeButtonClicked() }
        btnPriceChart.setOnClickListener { listener.onShowPriceChartButtonClicked() }
        btnFilters.setOnClickListener { listener.onOpenFilterButtonClicked() }
        btnResetFilters.setOnClickListener { listener.onResetFiltersButtonClicked() }
    }

    fun setSubscribeButtonState(state: SubscribeButtonState) {
        // Unlike the toolbar, PROGRESS keeps this button visible but disabled; only SUBSCRIBED
        // switches its text to unsubscribe.
        btnSubscribe.visibility = if (state == SubscribeButtonState.HIDDEN) View.GONE else View.VISIBLE
        btnSubscribe.isEnabled = state != SubscribeButtonState.PROGRESS
        btnSubscribe.setText(if (state == SubscribeButtonState.SUBSCRIBED) R.string.searching_unsubscribe else R.string.searching_subscribe)
    }

    fun setFoundTicketsCount(count: Int) {
        // count both picks the plural form and fills the format, so 1 and 5 may read with
        // different wording depending on the locale's plural rules.
        tvTicketsCount.text = resources.getQuantityString(R.plurals.side_menu_tickets_found, count, count)
    }

    fun setFilteredTicketsCount(count: Int) = setFoundTicketsCount(count)

    fun setClearFiltersButtonEnabled(enabled: Boolean) {
        btnResetFilters.isEnabled = enabled
    }

    fun startProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    fun stopProgressBar() {
        progressBar.visibility = View.GONE
    }

    /**
     * No method of this class shows the price chart button again.
     */
    fun hidePriceCalendar() {
        btnPriceChart.visibility = View.GONE
    }
}
