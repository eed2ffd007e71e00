/*
 * Builds the state of an amenities row and applies taps to it. viewModel() combines the search
 * stream with the filter's change stream. Each search first passes through setUp, so the filter's
 * options match the latest results before createViewModel reads them. toggleItem changes the
 * filter, which re-emits through observe() and rebuilds the row.
 */
package com.calbelor.ui.screen.filters.amenities

import com.calbelor.core.filters.filter.AmenitiesFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.amenities.hotel.HotelAmenitiesFilterContract
import com.calbelor.ui.screen.filters.amenities.room.RoomAmenitiesFilterContract
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * An amenities row (the hotel's or the room's, by [amenitiesFilter]): new results set the options
 * (the amenities their hotels have), then the row follows the filter; a tap toggles one amenity by
 * its slug.
 */
internal open class AmenitiesFilterInteractor(
    private val amenitiesFilter: AmenitiesFilter,
    private val searchRepository: SearchRepository
) : HotelAmenitiesFilterContract.Interactor, RoomAmenitiesFilterContract.Interactor {

    /**
     * combineLatest emits only after both streams have emitted at least once; after that, a new
     * search or a filter change rebuilds the whole list.
     */
    override fun viewModel(): Observable<AmenitiesFilterViewModel> =
        Observables.combineLatest(
            searchRepository.searchStream.doOnNext { search ->
                if (search is Search.Results) amenitiesFilter.setUp(search.hotels)
            },
            amenitiesFilter.observe()
        ) { search, _ -> createViewModel(search) }

    private fun createViewModel(search: Search): AmenitiesFilterViewModel {
        // A final search whose filter is not AVAILABLE still yields NotInitialized, with isLoading
        // false, so no shimmer shows.
        if (search !is Search.Results || amenitiesFilter.state != Filter.State.AVAILABLE) {
            return AmenitiesFilterViewModel.NotInitialized(isLoading = !search.isFinal)
        }
        // Null params means nothing is picked, so every option starts unchecked.
        val picked = amenitiesFilter.params.orEmpty()
        // Example: an amenity with slug free_wifi and a blank name is shown as "free wifi" and
        // keyed by free_wifi.
        return AmenitiesFilterViewModel.Initialized(
            items = amenitiesFilter.options.map { amenity ->
                AmenitiesFilterViewModel.Item(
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
