/*
 * Hosts the results RecyclerView and passes every user action on it to the presenter: toolbar
 * buttons, the side menu, the floating action panel, adapter callbacks and scroll events. The
 * presenter calls back through ResultsView to fill the list, toggle the toolbars and clear cards,
 * and report errors. Saved state follows a fixed order: onSaveInstanceState stores the
 * layout-manager state and the direct-tickets flag, and onViewCreated reads them back. The scroll
 * state is then held in savedState until setResultItems delivers a non-empty list and
 * restoreScrollState applies it once. View-binding fields that exist only in some layout variants
 * are nullable, so they are always reached through safe calls.
 */
package ru.cyvatix.screen.results.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import cyvatix.common.date.DateUtils
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.navigation.SavableFragment
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.afterLayout
import cyvatix.common.ui.util.smoothSnapToPosition
import cyvatix.common.ui.util.recyclerview.OnRangeChangeListener
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.databinding.FragmentResultsBinding
import cyvatix.flights.search.results.ui.view.SubscribeButtonState
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsMenuType
import cyvatix.flights.search.results.ui.view.sidemenu.ResultsSideMenu
import cyvatix.flights.search.sorttickets.SortType

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.adapters.CustomListItemAnimator
import ru.cyvatix.screen.results.adapters.ResultsAdapter
import ru.cyvatix.screen.results.contract.ResultsView
import ru.cyvatix.screen.results.presenter.BaseResultsPresenter
import ru.cyvatix.screen.results.viewmodel.ClearFiltersViewModel
import ru.cyvatix.screen.results.viewmodel.ClearSortViewModel
import ru.cyvatix.screen.results.viewmodel.HotelsPromoViewModel
import ru.cyvatix.screen.results.viewmodel.TicketViewModel
import ru.cyvatix.screen.searching.OnNewSearchHandler
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.SubscribeButtonsStateDelegate
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.DensityUtil
import ru.cyvatix.utils.StringUtils

@Suppress(
    "TooManyFunctions",
    "LargeClass"
)
abstract class BaseResultsFragment<V : ResultsView> :
    BaseMvpFragment<V, BaseResultsPresenter<V>>(),
    ResultsView,
    SavableFragment,
    OnRootReselectHandler,
    BackPressable,
    OnNewSearchHandler,
    ResultsAdapter.Listener {

    /**
     * Holds layout-manager state read in onViewCreated. It stays set until restoreScrollState
     * finds items in the adapter, and is then cleared so the restore happens only once.
     */
    private var savedState: Parcelable? = null

    /**
     * Lazy and owned by the fragment, so the same adapter outlives each view. onItemCreated is
     * passed so the adapter can report which view types it creates, and this fragment receives
     * item clicks as ResultsAdapter.Listener.
     */
    val adapter by lazy {
        ResultsAdapter(
            ::onItemCreated,
            this,
            appComponent().mediaBannerWebPageLoader(),
            appComponent().appBuildInfo().debug
        )
    }

    /**
     * Shared by setResultItems, which turns its animations on or off and may detach it, and by
     * restoreScrollState, which turns animations off before jumping.
     */
    private var animator = CustomListItemAnimator()

    /**
     * CreateMethod.BIND binds to the view returned by onCreateView instead of inflating, so
     * onCreateView must inflate fragment_results.
     */
    val binding by viewBinding<FragmentResultsBinding>(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the expanded flag that onSaveInstanceState stored, before any list content is
        // shown.
        savedInstanceState?.let {
            presenter.setDirectTicketsExpanded(it.getBoolean(directTicketsExpandedKey))
        }

        binding.fapActions?.onItemSelected = ::onFapPanelItemSelected

        setUpSideMenu()

        with(binding) {
            // Both subscribe buttons lead to the same presenter call; setToolbarVisibility shows
            // only one of their toolbars at a time.
            searchParamsView.btnToolbarSubscribe.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    presenter.onSubscribeClicked()
                }
            })

            viewSearchingToolbar.subscribeButton.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    presenter.onSubscribeClicked()
                }
            })

            setUpNoInternetView()

            // Only stashed here. Restoring now would have nothing to scroll, because the adapter
            // gets its items later through setResultItems.
            savedInstanceState?.let {
                savedState = it.getParcelable(scrollStateKey)
            }

            sideMenu?.filterView?.resetFilters?.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    presenter.onResetFiltersClicked()
                }
            })

            searchParamsView.root.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    presenter.onSearchFormClicked()
                }
            })

            // The animator is attached here by default; setResultItems replaces it with null when
            // a non-animated update arrives.
            recyclerView.apply {
                itemAnimator = animator
                adapter = this@BaseResultsFragment.adapter
            }

            btnUpdateScripts.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    presenter.onUpdateScriptsClicked()
                }
            })
        }

        // Installed after the adapter is set, so the positions in each range refer to this
        // adapter's items.
        initResultsScrollListener()
    }

    override fun showClearFilterView(vm: ClearFiltersViewModel) {
        // The app bar elevation is zeroed while the clear card is visible; hideClearFilterView
        // restores the default dimension.
        binding.appBar.elevation = 0f

        binding.clearFilters?.run {
            resetFiltersLayout.visibility = View.VISIBLE

            filterTitle.setText(R.string.results_title_clear_filters_card)

            val filteredTicketsCount = vm.filteredTicketsCount
            val ticketsCount = vm.ticketsCount
            // The count line is shown only when both counts are known; if either is null the line
            // is hidden rather than showing partial text.
            if (filteredTicketsCount != null && ticketsCount != null) {
                tvTicketsCount.text = StringUtils.getFiltersFoundTicketsText(requireContext(), filteredTicketsCount, ticketsCount)
                tvTicketsCount.visibility = View.VISIBLE
            } else {
                tvTicketsCount.visibility = View.GONE
            }

            // The listener is reassigned on every call because the same card serves both filters
            // and sorting. Whichever show method ran last decides what tvClear resets.
            tvClear.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    presenter.onResetFiltersClicked()
                }
            })
        }

        // The filters icon shows the applied state only for the filter card; showClearSortView
        // sets it back to normal.
        showFiltersAppliedMarker(isApplied = true)
    }

    override fun showClearSortView(vm: ClearSortViewModel) {
        binding.appBar.elevation = 0f

        binding.clearFilters?.run {
            resetFiltersLayout.visibility = View.VISIBLE

            filterTitle.setText(R.string.results_title_clear_sort_card)
            // tvTicketsCount is reused here to show the active sort name instead of a count.
            tvTicketsCount.text = getTitleForSortingType(vm.sortName)

            tvClear.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(view: View) {
                    presenter.onResetSortTypeClicked()
                }
            })
        }

        showFiltersAppliedMarker(isApplied = false)
    }

    override fun setTitleData(
        from: String,
        to: String,
        isComplex: Boolean,
        departDate: String,
        returnDate: String?
    ) {
        // Builds text of the form "from divider to, depart[ - return]". For a one-way trip on a
        // phone, the divider is symbol_big_dot and the depart date is reformatted from yyyy-MM-dd
        // to "d MMMM".
        val sb = StringBuilder()
        val divider = resources.getString(
            if (isComplex) {
                R.string.symbol_three_big_dots
            } else {
                R.string.symbol_big_dot
            }
        )

        val context = activity
        // Titles count as horizontal only on a tablet in portrait; with no attached activity this
        // falls back to false.
        val isHorizontalTitles = if (context != null) {
            context.resources.getBoolean(ru.cyvatix.core.R.bool.is_tablet) &&
                context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        } else {
            false
        }

        // Compact formats are used only for round trips that are not horizontal. Low density gets
        // numeric "dd.MM"; otherwise the day and short month are joined by a non-breaking space so
        // they cannot wrap apart.
        val dateFormat = if (returnDate != null && !isHorizontalTitles) {
            if (DensityUtil.isLowDensity(context)) {
                "dd.MM"
            } else {
                "dd\u00a0MMM"
            }
        } else {
            "d MMMM"
        }

        sb.append("$from $divider $to, ")
        sb.append(DateUtils.convertDateFromToWithoutDot(departDate, "yyyy-MM-dd", dateFormat))
        // The return segment is appended only when a return date exists, separated from the depart
        // date by a spaced dash.
        if (returnDate != null) {
            sb.append(" ")
            sb.append(getString(R.string.symbol_dash))
            sb.append(" ")
            sb.append(DateUtils.convertDateFromToWithoutDot(returnDate, "yyyy-MM-dd", dateFormat))
        }

        val title = sb.toString()

        binding.searchParamsView.root.setParamsText(title)
    }

    fun setUpSideMenu() {
        val context = requireActivity()
        val isTablet = context.resources.getBoolean(ru.cyvatix.core.R.bool.is_tablet)
        // The side menu gets its type and listeners only on tablets in landscape; in any other
        // configuration it is left unconfigured.
        if (isTablet && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.sideMenu?.root?.run {
                setType(ResultsMenuType.RESULTS)
                setOnButtonsClickListener(object : ResultsSideMenu.OnMenuClickListener {
                    override fun onSubscribeButtonClicked() {
                        presenter.onSubscribeClicked()
                    }

                    override fun onOpenFilterButtonClicked() {
                        presenter.onOpenFiltersClicked()
                    }

                    override fun onResetFiltersButtonClicked() {
                        presenter.onResetFiltersClicked()
                    }

                    override fun onShowPriceChartButtonClicked() {
                        presenter.onShowPriceChartClicked()
                    }
                })
            }
        }
    }

    fun setUpNoInternetView() {
        // The availability check waits for the first layout of noInternetView; onResume repeats
        // the same check on every resume.
        binding.noInternetView.afterLayout {
            presenter.checkInternetAvaliability()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_results, container, false)

    override fun onDestroyView() {
        // The lazily held adapter outlives the view, so it is detached before the view is torn
        // down; the next onViewCreated attaches the same instance again.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun setToolbarVisibility(shouldDisplayToolbar: Boolean) {
        // The two toolbars are mutually exclusive: true shows the searching toolbar and hides the
        // search-params view, and false does the reverse.
        binding.searchParamsView.root.visibility = if (shouldDisplayToolbar) View.GONE else View.VISIBLE
        binding.viewSearchingToolbar.root.visibility = if (shouldDisplayToolbar) View.VISIBLE else View.GONE
    }

    override fun onNewSearch() {
        presenter.onNewSearch()
    }

    override fun onEmergencyInformerClicked(model: EmergencyInformerModel) {
        presenter.onEmergencyInformerClicked(model)
    }

    override fun onCheaperDatesClicked() {
        presenter.onCheaperDatesClicked()
    }

    override fun onCheaperRouteClicked() {
        presenter.onCheaperRouteClicked()
    }

    override fun onDirectFlightDatesClicked() {
        presenter.onDirectFlightDatesClicked()
    }

    override fun onDirectFlightsTipClicked() {
        presenter.onDirectFlightsTipClicked()
    }

    override fun onHotelsPromoClicked(item: HotelsPromoViewModel) {
        presenter.onHotelsPromoClicked(item)
    }

    override fun onMediaBannerClicked() {
        presenter.onMediaBannerClicked()
    }

    override fun onMediaBannerImpression() {
        presenter.onMediaBannerImpression()
    }

    override fun onAdvertTicketClicked() {
        presenter.onAdvertTicketClicked()
    }

    override fun onAdvertTicketShown() {
        presenter.onAdvertTicketShown()
    }

    override fun onResultTicketClicked(ticketSign: String, selectedTicketPosition: Int) {
        presenter.onResultTicketClicked(ticketSign, selectedTicketPosition)
    }

    override fun onMetropolitanAreaClicked() {
        presenter.onMetropolitanAreaClicked()
    }

    override fun onSightseeingTicketsTipClicked() {
        presenter.onSightseeingTicketsTipClicked()
    }

    override fun onDirectTicketsScheduleItemClicked(ticketSign: String, position: Int, isException: Boolean) {
        presenter.onDirectTicketsItemClicked(ticketSign, position, isException)
    }

    override fun onDirectTicketsLayoverItemClicked(ticketSign: String, position: Int) {
        presenter.onDirectTicketsScheduleLayoverItemClicked(ticketSign, position)
    }

    override fun onDirectTicketsExpandButtonClicked() {
        presenter.onDirectTicketsExpandButtonClicked()
    }

    override fun onSapsanTicketClicked(ticketSign: String, position: Int) {
        presenter.onSapsanTicketClicked(ticketSign, position)
    }

    override fun setResultItems(items: List<ResultItem>, animate: Boolean) {
        // When animate is false, the item animator is removed altogether, not just muted, so the
        // update applies instantly.
        animator.setAnimationsEnabled(animate)
        binding.recyclerView.itemAnimator = if (animate) animator else null

        // Checked before setItems, so finishFirstAdd runs only when the list already held items,
        // meaning this update is not the first fill.
        if (adapter.itemCount > 0) {
            animator.finishFirstAdd()
        }

        adapter.setItems(items)

        // Posted for the next animation frame so the layout manager restores the position after
        // the adapter change has been processed.
        binding.recyclerView.postOnAnimation {
            restoreScrollState()
        }
    }

    /**
     * Called by the adapter for each created view type; view types other than the two listed are
     * ignored.
     */
    fun onItemCreated(viewType: Int) {
        when (viewType) {
            // direct tickets block
            10000 -> presenter.onDirectTicketsShown()
            // emergency informer
            10003 -> presenter.onEmergencyInformerShown()
        }
    }

    override fun setUpdateScriptsButtonVisibility(isVisible: Boolean) {
        binding.btnUpdateScripts.isVisible = isVisible
    }

    fun restoreScrollState() {
        // With an empty adapter the stashed state is kept, so a later setResultItems call can
        // still apply it.
        if (savedState != null && adapter.itemCount > 0) {
            animator.setAnimationsEnabled(false)
            getLayoutManager()?.onRestoreInstanceState(savedState)
            savedState = null
        }
    }

    /**
     * Returns null when the RecyclerView has no layout manager or a different kind; callers then
     * skip scrolling silently.
     */
    fun getLayoutManager(): LinearLayoutManager? = binding.recyclerView.layoutManager as? LinearLayoutManager

    override fun scrollToTop(smooth: Boolean) {
        scrollToPosition(0, smooth)
        // Expanding the app bar with the same smoothness ensures a scroll to the top also reveals
        // the collapsed header.
        binding.vFiltersAppBar.setExpanded(true, smooth) // expand app bar
    }

    override fun scrollToPosition(position: Int, smooth: Boolean) {
        if (smooth) {
            binding.recyclerView.smoothSnapToPosition(position)
        } else {
            // scrollToPositionWithOffset with offset 0 pins the item to the top edge, rather than
            // only bringing it into view.
            getLayoutManager()?.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view can be gone when state is saved after onDestroyView. In that case the scroll
        // state is simply not written, and restoreScrollState later finds null.
        if (view != null) {
            outState.putParcelable(scrollStateKey, binding.recyclerView.layoutManager?.onSaveInstanceState())
        }
        // Written so the next onViewCreated can pass the flag back to the presenter.
        presenter?.let { outState.putBoolean(directTicketsExpandedKey, it.isDirectTicketsExpanded) }
        super.onSaveInstanceState(outState)
    }

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(activity)
    }

    override fun hideClearFilterView() {
        binding.clearFilters?.resetFiltersLayout?.isVisible = false

        showFiltersAppliedMarker(isApplied = false)

        // Undoes the zero elevation set by both show methods for the clear card.
        binding.appBar.elevation = resources.getDimensionPixelSize(R.dimen.default_appbar_elevation).toFloat()
    }

    fun showFiltersAppliedMarker(isApplied: Boolean) {
        val icon = if (isApplied) {
            R.drawable.ic_filters_applied
        } else {
            R.drawable.controls_filters
        }
        // Swaps only the icon; nothing happens if the action panel or its filters item is absent
        // in this layout.
        binding.fapActions?.menu?.findItem(R.id.action_filters)?.setIcon(icon)
    }

    /**
     * Used as an expression, this when must cover every SortType, so adding a new sort type
     * without a string here fails to compile.
     */
    fun getTitleForSortingType(sortingType: SortType): String = getString(
        when (sortingType) {
            SortType.ByBadge -> R.string.sorting_best_by_price
            SortType.ByPrice -> R.string.result_screen_sorting_by_price
            SortType.ByDeparture -> R.string.result_screen_sorting_by_departure
            SortType.ByArrival -> R.string.result_screen_sorting_by_arrival
            SortType.ByDepartureOnReturn -> R.string.result_screen_sorting_by_departure_on_return
            SortType.ByArrivalOnReturn -> R.string.result_screen_sorting_by_arrival_on_return
            SortType.ByDuration -> R.string.result_screen_sorting_by_duration
            SortType.ByRating -> R.string.result_screen_sorting_by_rating
        }
    )

    override fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean) {
        // Both toolbar buttons and the side menu button receive the same state, so whichever one
        // is visible stays consistent.
        val progressButtons = arrayOf(
            binding.searchParamsView.btnToolbarSubscribe,
            binding.viewSearchingToolbar.subscribeButton
        )
        binding.sideMenu?.root?.setSubscribeButtonState(state)
        SubscribeButtonsStateDelegate.setSubscribeButtonsState(state, *progressButtons)
    }

    override fun setToolbarTitle(title: String) {
        toolbar?.setToolbarTitle(title)
    }

    override fun setToolbarSubtitle(subtitle: String) {
        toolbar?.setToolbarSubtitle(subtitle)
    }

    override fun setTicketsCount(count: Int) {
        binding.sideMenu?.root?.setFilteredTicketsCount(count)
    }

    override fun setClearFiltersButtonEnabled(enabled: Boolean) {
        binding.sideMenu?.root?.setClearFiltersButtonEnabled(enabled)
    }

    override fun onSoftFiltersChangeDateClicked() {
        presenter.onSoftFiltersChangeDateClicked()
    }

    override fun onSoftFiltersChangeFiltersClicked() {
        presenter.onSoftFiltersChangeFiltersClicked()
    }

    override fun showTicketSubscriptionUpdateErrorMessage(isSubscribed: Boolean, throwable: Throwable) {
        // isSubscribed describes the state before the failed operation: true means the removal
        // failed, and false means adding failed.
        if (isSubscribed) {
            Toasts.Subscriptions.showRemovingError(activity, throwable)
        } else {
            Toasts.Subscriptions.showTicketAddedError(activity, throwable)
        }
    }

    override fun showDirectionSubscriptionUpdateErrorMessage(isSubscribed: Boolean, throwable: Throwable) {
        Toasts.Subscriptions.showError(activity, throwable)
    }

    override fun showNoInternetAvailableView(online: Boolean, animate: Boolean) {
        // Top padding is adjusted against the side menu's scroll view when that exists, otherwise
        // against the results container.
        val rightMenuContainer = binding.sideMenu?.rightMenuScrollView ?: binding.resultsContainer
        if (animate) {
            binding.noInternetView.animateVisibilityAndChangeTopPadding(online, rightMenuContainer)
        } else {
            binding.noInternetView.setVisibilityAndChangeTopPadding(online, rightMenuContainer)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.checkInternetAvaliability()
    }

    override fun showTicketNotFoundToast() {
        Toasts.showTicketNotFound(activity)
    }

    override fun enableFiltersButton() {
        getFiltersButton()?.isEnabled = true
    }

    override fun disableFiltersButton() {
        getFiltersButton()?.isEnabled = false
    }

    override fun hidePriceCalendarButton() {
        // The action panel gets a menu with only the filters action, and the side menu hides its
        // own price calendar entry, so neither offers the chart.
        binding.fapActions?.setMenuResource(R.menu.fap_results_only_filters)
        binding.sideMenu?.root?.hidePriceCalendar()
    }

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    override fun showHotelsSearchStartError() {
        Toasts.Hotels.showHotelsSearchStartError(context)
    }

    override fun onReselect(): Boolean {
        // canScrollVertically(-1) is true when the list is not at its top. The method always
        // returns true, so the reselect is treated as handled here.
        val canScrollUp = binding.recyclerView.canScrollVertically(-1)
        presenter.onTabReselect(canScrollUp)
        return true
    }

    /**
     * Returns true only for the two handled actions; false leaves any other item unhandled.
     */
    fun onFapPanelItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_filters -> {
            presenter.onOpenFiltersClicked()
            true
        }
        R.id.action_price_chart -> {
            presenter.onShowPriceChartClicked()
            true
        }
        else -> false
    }

    fun getFiltersButton(): MenuItem? = binding.fapActions?.menu?.findItem(R.id.action_filters)

    /**
     * Each range change reports the whole visible range to the presenter, then reports every
     * position in it to onItemShown one by one.
     */
    fun initResultsScrollListener() {
        binding.recyclerView.addOnScrollListener(
            OnRangeChangeListener { range ->
                presenter.onVisibleItemsRangeChanged(range)

                for (i in range) {
                    onItemShown(i)
                }
            }
        )
    }

    /**
     * Does nothing if the attached adapter is not a ResultsAdapter, the position has no item, or a
     * ticket-type row does not hold a TicketViewModel.
     */
    fun onItemShown(position: Int) {
        val adapter = binding.recyclerView.adapter as? ResultsAdapter ?: return
        // filterIndexed walks the entire item list to select one index; orEmpty turns a null list
        // into no match.
        val item = adapter.items.orEmpty().filterIndexed { index, _ -> index == position }.firstOrNull() as? ResultItem ?: return
        val itemViewType = adapter.getItemViewType(position)

        when (itemViewType) {
            // ticket item
            10004 -> {
                presenter.onTicketShown(item as? TicketViewModel ?: return, position)
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and onViewCreated; changing one breaks
         * restoring state saved before the change.
         */
        private const val scrollStateKey = "scroll_state_key"
        private const val directTicketsExpandedKey = "direct_tickets_expanded_key"
    }
}
