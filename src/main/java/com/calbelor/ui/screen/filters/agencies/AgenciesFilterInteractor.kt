/*
 * Turns the agency filter group into a multi-choice list model and writes user toggles back into
 * the child filters. viewModel recombines the agency filter state, the search stream and the
 * latest filtered-hotel count whenever any of them emits. toggleItem only changes filter state and
 * returns nothing, so the view changes only when one of those streams emits again. The list puts a
 * select-all row and separators above one row per gate name, with an optional official-websites
 * row at the end, and the row keys are what toggleItem matches on.
 */
package com.calbelor.ui.screen.filters.agencies

import cyvatix.common.filters.base.Filter

import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.AgencyFilters
import com.calbelor.core.filters.filter.GateNameFilter
import com.calbelor.core.filters.filter.OfficialHotelWebsiteAgencyFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.FiltersViewModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.ixdelia.utils.resources.StringProvider

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.util.NoSuchElementException

class AgenciesFilterInteractor(
    filters: Filters,
    searchRepository: SearchRepository,
    filtersInteractor: FiltersInteractor,
    private val strings: StringProvider
) : AgenciesFilterContract.Interactor {

    private val agencyFilters: AgencyFilters = filters.agencyFilters

    /**
     * combineLatest emits nothing until all three sources have emitted at least once, and it uses
     * only FilteredHotelsCount results from the shared filters view model.
     */
    override val viewModel: Observable<MultiChoiceFilterModel> =
        Observables.combineLatest(
            agencyFilters.observe(),
            searchRepository.searchStream,
            filtersInteractor.viewModel().ofType(FiltersViewModel.FiltersResult.FilteredHotelsCount::class.java)
        ) { group, search, filtersResult ->
            if (search !is Search.Results || group.state != Filter.State.AVAILABLE) {
                // Any search that is not Search.Results, or a group that is not AVAILABLE, gives
                // the placeholder model, and the filtered count is ignored.
                createNotInitializedViewModel(search)
            } else {
                MultiChoiceFilterModel.Initialized(filtersResult, prepareItemModels())
            }
        }

    private fun createNotInitializedViewModel(search: Search): MultiChoiceFilterModel {
        // Loading shows only for results that are still arriving; a final result with an
        // unavailable group, or any other search type, gives isLoading false.
        return MultiChoiceFilterModel.NotInitialized(isLoading = search is Search.Results && !search.isFinal)
    }

    /**
     * Rows are rebuilt from the current child filters on each emission. Example: gates A checked
     * and B unchecked, with the official filter available but unchecked, gives Group,
     * select-all(false), Group, A, B, Group, official(false).
     */
    private fun prepareItemModels(): List<MultiChoiceFilterModel.BaseItem> {
        // The gate name serves as both the row key and its text.
        return agencyFilters.childFilters
            .filterIsInstance<GateNameFilter>()
            .map { MultiChoiceFilterModel.Item(it.name, it.name, it.isEnabled) }.toMutableList<MultiChoiceFilterModel.BaseItem>()
            .apply {
                // Only the first OfficialHotelWebsiteAgencyFilter child is handled. Whether it
                // exists decides if the method returns, and its availability decides only whether
                // its row is added.
                agencyFilters.childFilters.forEach { childFilter ->
                    when (childFilter) {
                        is OfficialHotelWebsiteAgencyFilter -> {
                            if (childFilter.state == Filter.State.AVAILABLE) {
                                add(MultiChoiceFilterModel.Group)

                                val officialHotelWebsitesString = strings.getString(R.string.hl_official_hotel_websites)
                                // This looks the same filter up again; its isEnabled becomes the
                                // checked state of the row.
                                val officialHotelWebsiteFilter = agencyFilters.childFilters.first { it is OfficialHotelWebsiteAgencyFilter }
                                val officialHotelWebsiteFilterIsEnabled = officialHotelWebsiteFilter.isEnabled

                                add(
                                    MultiChoiceFilterModel.Item(
                                        key = OFFICIAL_HOTEL_WEBSITE_FILTER_ITEM_KEY,
                                        text = officialHotelWebsitesString,
                                        checked = officialHotelWebsiteFilterIsEnabled
                                    )
                                )
                            }
                            val selectAllItemName = strings.getString(com.calbelor.strings.R.string.hl_select_all)
                            // Select-all is counted before its own row is added, so it is checked
                            // only when every gate row, and the official row if present, is
                            // checked. With no item rows both counts are 0, so it is checked.
                            val checked = count { it is MultiChoiceFilterModel.Item && it.checked }
                            val count = count { it is MultiChoiceFilterModel.Item }
                            val selectAllCheckedValue = (checked == count)
                            // Each insertion at index 0 goes in front of the last one, so the list
                            // ends up starting with Group, select-all, Group.
                            add(0, MultiChoiceFilterModel.Group)
                            add(
                                0,
                                MultiChoiceFilterModel.Item(
                                    key = SELECT_ALL_FILTERS_ITEM_KEY,
                                    text = selectAllItemName,
                                    checked = selectAllCheckedValue
                                )
                            )
                            add(0, MultiChoiceFilterModel.Group)

                            // This non-local return leaves prepareItemModels itself from inside
                            // the inline lambdas, so the throw below runs only when no official
                            // filter child exists.
                            return this
                        }
                    }
                }
                // The official hotel website filter is expected to always be present
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
    }

    override fun toggleItem(item: MultiChoiceFilterModel.Item) {
        // Select-all sets every child filter, the official one included, to the row's checked
        // value.
        if (item.key == SELECT_ALL_FILTERS_ITEM_KEY) {
            agencyFilters.childFilters.forEach { filter ->
                filter.isEnabled = item.checked
            }
            return
        }

        if (item.key == OFFICIAL_HOTEL_WEBSITE_FILTER_ITEM_KEY) {
            // first throws NoSuchElementException if the group has no official filter child.
            agencyFilters.childFilters.first { it is OfficialHotelWebsiteAgencyFilter }.isEnabled = item.checked
            return
        }

        // Gate rows use the gate name as their key, and first throws NoSuchElementException if no
        // gate matches.
        val gateNameFilter = agencyFilters.childFilters
            .filterIsInstance<GateNameFilter>()
            .first { it.name == item.key }
        gateNameFilter.isEnabled = item.checked
    }

    companion object {
        /**
         * These keys mark the two rows that are not gate names, and toggleItem checks them before
         * it looks up a gate.
         */
        private const val SELECT_ALL_FILTERS_ITEM_KEY = "key_select_all"
        private const val OFFICIAL_HOTEL_WEBSITE_FILTER_ITEM_KEY = "official_hotel_website"
    }
}
