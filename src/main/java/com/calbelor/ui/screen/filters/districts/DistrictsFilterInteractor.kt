/*
 * Builds the district multi-choice model by combining the district filter, the search stream and
 * the filtered hotel count, and writes toggles back into the child filters' isEnabled flags. The
 * item list is rebuilt from the child filters on each combined emission, so a toggle is shown only
 * after one of the three sources emits again.
 */
package com.calbelor.ui.screen.filters.districts

import cyvatix.common.filters.base.Filter
import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.strings.R
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.FiltersViewModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class DistrictsFilterInteractor(
    filters: Filters,
    searchRepository: SearchRepository,
    filtersInteractor: FiltersInteractor,
    private val strings: StringProvider
) : DistrictsFilterContract.Interactor {

    private val districtFilters = filters.districtFilters

    /**
     * Nothing is emitted until all three sources have emitted once; only FilteredHotelsCount
     * results from the filters view model are used.
     */
    override val viewModel: Observable<MultiChoiceFilterModel> =
        Observables.combineLatest(
            districtFilters.observe(),
            searchRepository.searchStream,
            filtersInteractor.viewModel()
                .ofType(FiltersViewModel.FiltersResult.FilteredHotelsCount::class.java)
        ) { filter, search, count ->
            if (search is Search.Results && filter.state == Filter.State.AVAILABLE) {
                MultiChoiceFilterModel.Initialized(count, prepareItemModels())
            } else {
                // Reached for any search that is not Results, or a filter that is not AVAILABLE.
                createNotInitializedViewModel(search)
            }
        }

    override fun toggleItem(item: MultiChoiceFilterModel.Item) {
        // Keys are district ids as strings, except the select-all key, which sets every child
        // filter at once.
        when (item.key) {
            KEY_SELECT_ALL -> {
                districtFilters.childFilters.forEach { filter ->
                    filter.isEnabled = item.checked
                }
            }
            else -> {
                // toInt throws on a non-numeric key and getValue throws if no child filter has
                // that id; if ids repeat, the last one by name wins.
                districtFilters.childFilters
                    .sortedBy { filter -> filter.district.name }
                    .associateBy { filter ->
                        filter.district.id
                    }.getValue(item.key.toInt())
                    .isEnabled = item.checked
            }
        }
    }

    /**
     * Groups districts by nesting depth, each group under its own Group header and sorted by name
     * inside it, because sortedBy is stable. Example: paths "1" and "1.2" have weights 1 and 2, so
     * they fall into two groups. The unknown district comes last, and select-all comes first.
     */
    fun prepareItemModels(): List<MultiChoiceFilterModel.BaseItem> {
        val definedFilters = districtFilters.childFilters
            .filterNot { filter -> filter.district.id == FILTER_UNKNOWN_ID }
            .sortedBy { filter -> filter.district.name }
            .sortedBy { filter -> pathWeight(filter.district.path) }
            .groupBy { filter -> pathWeight(filter.district.path) }
            .values
            .flatMap { filters ->
                listOf(MultiChoiceFilterModel.Group) +
                    filters.map {
                        MultiChoiceFilterModel.Item(
                            key = it.district.id.toString(),
                            text = it.district.name,
                            checked = it.isEnabled
                        )
                    }
            }
        val filterForUnknown = districtFilters.childFilters
            .find { filter -> filter.district.id == FILTER_UNKNOWN_ID }

        val itemModels = definedFilters.toMutableList().apply {
            if (filterForUnknown != null) {
                add(MultiChoiceFilterModel.Group)
                add(
                    MultiChoiceFilterModel.Item(
                        key = filterForUnknown.district.id.toString(),
                        text = strings.getString(R.string.hl_district_unknown),
                        checked = filterForUnknown.isEnabled
                    )
                )
            }
        }
        val allItemTitle = strings.getString(R.string.hl_select_all)
        // Checked only when every item is checked; with no districts, 0 == 0 makes it checked.
        val allItem = MultiChoiceFilterModel.Item(
            key = KEY_SELECT_ALL,
            text = allItemTitle,
            checked = itemModels.filterIsInstance<MultiChoiceFilterModel.Item>()
                .count { item -> item.checked } ==
                itemModels.count { item -> item is MultiChoiceFilterModel.Item }
        )
        // Inserting at index 0 twice puts the Group header before the select-all item.
        itemModels.add(0, allItem)
        itemModels.add(0, MultiChoiceFilterModel.Group)
        return itemModels
    }

    fun createNotInitializedViewModel(search: Search): MultiChoiceFilterModel {
        // Loading is shown only while Results are not yet final.
        return MultiChoiceFilterModel.NotInitialized(
            isLoading = search is Search.Results && !search.isFinal
        )
    }

    // Nesting depth of a district, counted by the dot-separated segments of its path
    fun pathWeight(path: String): Int {
        // Example: "1.4.9" gives three segments, so its weight is 3.
        return path.split('.').size
    }

    private companion object {
        private const val KEY_SELECT_ALL = "key_select_all"
        /**
         * Id of the child filter for the unknown district, which is kept out of the depth groups.
         */
        private const val FILTER_UNKNOWN_ID = -1
    }
}
