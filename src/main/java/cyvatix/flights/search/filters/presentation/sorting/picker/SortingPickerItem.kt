package cyvatix.flights.search.filters.presentation.sorting.picker

import androidx.annotation.StringRes
import cyvatix.flights.search.sorttickets.SortType

/**
 * One sort order of the picker: its title and whether it is the current candidate.
 */
data class SortingPickerItem(
    val type: SortType,
    @StringRes val title: Int,
    val isSelected: Boolean,
)
