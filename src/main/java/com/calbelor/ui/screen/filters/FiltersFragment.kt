/*
 * Hosts the filters list and its footer. The screen's component is built from
 * filtersDependencies() through a non-configuration delegate and carried in a Snapshot, so the
 * presenter, the restore row and the filter rows all come from one graph. The presenter pushes
 * rows into bindItems and counts into bindResult, and applyClicks hands the footer button's clicks
 * back. The shared shimmer animator runs from onViewCreated until onDestroyView.
 */
package com.calbelor.ui.screen.filters

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.core.R
import com.calbelor.dependencies.filtersDependencies
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.agencies.AgenciesFilterView
import com.calbelor.ui.screen.filters.chain.ChainsFilterView
import com.calbelor.ui.screen.filters.distance.DistanceFilterView
import com.calbelor.ui.screen.filters.districts.DistrictsFilterView
import com.calbelor.ui.screen.filters.name.HotelNameFilterView
import com.calbelor.ui.screen.filters.price.PriceFilterView
import com.calbelor.ui.screen.filters.rating.RatingFilterView
import com.calbelor.ui.screen.filters.restore.DaggerRestoreFiltersComponent
import com.calbelor.ui.screen.filters.reviewscount.ReviewsCountFilterView
import com.calbelor.ui.screen.filters.sort.SortItemView
import com.calbelor.ui.screen.filters.userlanguage.UserLanguageFilterView
import com.calbelor.ui.utils.kotlin.singleClicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_filters.view.*

/**
 * The filters screen: beside the results on a tablet, over them on a phone. Each row is a filter
 * widget with its own presenter, built from this screen's component; the footer tells how many
 * hotels pass the filters and closes the screen.
 */
class FiltersFragment : BaseMvpFragment<FiltersContract.View, FiltersPresenter, FiltersFragment.Snapshot>(),
    FiltersContract.View {

    // Holds the component so a restored fragment keeps using the same graph instead of building a
    // new one.
    data class Snapshot(val component: FiltersComponent)

    // Builds the component from filtersDependencies(); restoreStateFromSnapshot can replace it
    // with the one kept in a snapshot.
    private val nonConfigurationInstanceDelegate = nonConfigurationInstance {
        DaggerFiltersComponent.factory().create(filtersDependencies())
    }
    private val component by nonConfigurationInstanceDelegate

    /**
     * One animator drives the shimmer of every loading row, so the rows shimmer in step.
     */
    private val shimmerAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        // With 1200 ms, a linear interpolator and infinite repeats, the value climbs evenly from 0
        // to 1 every 1.2 s and starts over; 600 ms into a cycle it reads 0.5.
        duration = SHIMMER_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    private var boundItems: List<FiltersItemModel> = emptyList()

    override fun getLayoutId(): Int = R.layout.hl_fragment_filters

    override fun createPresenter(): FiltersPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        nonConfigurationInstanceDelegate.forceValue(snapshot.component)
    }

    /**
     * The restore row gets its component before the view joins the window, where it asks for its
     * presenter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.apply {
            restoreFilters.component = DaggerRestoreFiltersComponent.factory().create(component)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts with no rows, so the first bindItems after the view is recreated
        // rebuilds them even when the list equals the old view's.
        boundItems = emptyList()
        shimmerAnimator.start()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so the rows holding this animator get no more
        // updates; onViewCreated starts it again for the next view.
        shimmerAnimator.cancel()
        super.onDestroyView()
    }

    /**
     * Rows are rebuilt only when the list of rows changes; a row keeps its own state in between.
     */
    override fun bindItems(items: List<FiltersItemModel>) {
        // Lists compare by content: [Sort, Price] sent again does nothing, while [Sort, Price,
        // Distance] removes both rows and builds all three anew.
        if (items == boundItems) return
        boundItems = items
        val container = requireView().filtersList
        container.removeAllViews()
        items.map { createItemView(container, it) }
            .forEach { container.addView(it) }
    }

    override fun bindResult(result: FiltersViewModel.FiltersResult) {
        when (result) {
            is FiltersViewModel.FiltersResult.FilteredHotelsCount -> {
                // The plural form follows totalCount while both counts fill the text: with 12 of
                // 40 passing, the form for 40 is chosen and the text gets 12 and 40.
                requireView().filteredHotelsCount.text = resources.getQuantityString(
                    R.plurals.hl_filters_hotels_found, result.totalCount, result.filteredCount, result.totalCount
                )
                // A count of 0, as in 0 of 40, disables the button; any count from 1 up enables
                // it.
                requireView().applyButton.isEnabled = result.filteredCount > 0
            }
        }
    }

    override fun applyClicks(): Observable<Unit> = requireView().applyButton.singleClicks()

    // Rows take different inputs: rating only the parent, price the animator, sort, districts,
    // chains and agencies the component and animator, the rest the component.
    private fun createItemView(parent: ViewGroup, item: FiltersItemModel): View =
        when (item) {
            FiltersItemModel.SortItem -> SortItemView.create(parent, component, shimmerAnimator)
            FiltersItemModel.PriceFilter -> PriceFilterView.create(parent, shimmerAnimator)
            FiltersItemModel.RatingFilter -> RatingFilterView.create(parent)
            FiltersItemModel.DistanceFilter -> DistanceFilterView.create(parent, component)
            FiltersItemModel.ReviewsCountFilter -> ReviewsCountFilterView.create(parent, component)
            FiltersItemModel.DistrictsFilter -> DistrictsFilterView.create(parent, component, shimmerAnimator)
            FiltersItemModel.ChainsFilter -> ChainsFilterView.create(parent, component, shimmerAnimator)
            FiltersItemModel.HotelNameFilter -> HotelNameFilterView.create(parent, component)
            FiltersItemModel.AgenciesFilter -> AgenciesFilterView.create(parent, component, shimmerAnimator)
            FiltersItemModel.UserLanguageFilter -> UserLanguageFilterView.create(parent, component)
        }

    companion object {
        private const val SHIMMER_DURATION_MS = 1200L
    }
}
