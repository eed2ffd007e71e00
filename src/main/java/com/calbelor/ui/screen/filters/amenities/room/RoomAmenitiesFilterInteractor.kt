package com.calbelor.ui.screen.filters.amenities.room

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.AmenitiesFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The room amenities row: new results set the options (the amenities their hotels have), then
 * the row follows the filter; a tap toggles one amenity by its slug.
 */
internal class RoomAmenitiesFilterInteractor(
    filters: Filters,
    private val strings: StringProvider,
    private val searchRepository: SearchRepository
) : RoomAmenitiesFilterContract.Interactor {

    private val amenitiesFilter: AmenitiesFilter = filters.roomAmenitiesFilter

    override fun viewModel(): Observable<RoomAmenitiesFilterViewModel> =
        Observables.combineLatest(
            searchRepository.searchStream.doOnNext { search ->
                if (search is Search.Results) amenitiesFilter.setUp(search.hotels)
            },
            amenitiesFilter.observe()
        ) { search, _ -> createViewModel(search) }

    private fun createViewModel(search: Search): RoomAmenitiesFilterViewModel {
        if (search !is Search.Results || amenitiesFilter.state != Filter.State.AVAILABLE) {
            return RoomAmenitiesFilterViewModel.NotInitialized(isLoading = !search.isFinal)
        }
        val picked = amenitiesFilter.params.orEmpty()
        return RoomAmenitiesFilterViewModel.Initialized(
            items = amenitiesFilter.options.map { amenity ->
                RoomAmenitiesFilterViewModel.Item(
                    key = amenity.slug,
                    model = ToggleItemModel.TextItem(
                        text = amenity.name.ifBlank { amenity.slug.replace('_', ' ') },
                        isChecked = amenity.slug in picked
                    )
                )
            }
        )
    }

    override fun toggleItem(item: String) {
        amenitiesFilter.toggle(item)
    }
}
