/*
 * Builds the sort picker's rows when the view is created and checks the row that matches the
 * repository's current sort type. A fixed order writes sort.type and goes back. The distance row
 * writes nothing here: it closes the menu and opens the distance target picker with SORT as its
 * source.
 */
package com.calbelor.ui.screen.filters.sort

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.calbelor.core.R
import com.calbelor.core.filters.Sort
import com.calbelor.dependencies.filtersDependencies
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerFragment
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerOpenSource
import com.calbelor.ui.screen.filters.widget.addPickerRow
import kotlinx.android.synthetic.main.hl_fragment_filter_picker.*

/**
 * The sort menu over the filters: a tap on an order sorts the results by it and closes the menu;
 * distance first asks for the point to measure to.
 */
class SortMenuFragment : Fragment(R.layout.hl_fragment_filter_picker) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dependencies = filtersDependencies()
        val sort = dependencies.filtersRepository().sort
        val appRouter = dependencies.appRouter()
        pickerTitle.setText(R.string.hl_sort_title)
        ORDERS.forEach { (type, title) ->
            pickerItems.addPickerRow(getString(title), sort.type == type, multiple = false) {
                sort.type = type
                appRouter.back()
            }
        }
        // ByDistance is matched with is, while the fixed orders are compared with ==.
        pickerItems.addPickerRow(getString(R.string.hl_sort_distance), sort.type is Sort.Type.ByDistance, multiple = false) {
            // The menu is closed first, and the target picker is then opened as an overlay.
            appRouter.back()
            appRouter.openOverlay(DistanceTargetPickerFragment.create(DistanceTargetPickerOpenSource.SORT))
        }
    }

    private companion object {
        /**
         * Rows appear in this list's order, above the distance row.
         */
        val ORDERS = listOf(
            Sort.Type.ByRank to R.string.hl_sort_rank,
            Sort.Type.ByPrice to R.string.hl_sort_price,
            Sort.Type.ByRating to R.string.hl_sort_rating,
            Sort.Type.ByReviewsCount to R.string.hl_sort_popularity
        )
    }
}
