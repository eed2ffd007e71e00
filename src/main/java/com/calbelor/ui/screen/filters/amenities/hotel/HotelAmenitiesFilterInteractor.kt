package com.calbelor.ui.screen.filters.amenities.hotel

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
 * The hotel amenities row: new results set the options (the amenities their hotels have), then
 * the row follows the filter; a tap toggles one amenity by its slug.
 */
internal class HotelAmenitiesFilterInteractor(
    filters: Filters,
    private val strings: StringProvider,
    private val searchRepository: SearchRepository
) : HotelAmenitiesFilterContract.Interactor {

    private val amenitiesFilter: AmenitiesFilter = filters.hotelAmenitiesFilter

    override fun viewModel(): Observable<HotelAmenitiesFilterViewModel> =
        Observables.combineLatest(
            searchRepository.searchStream.doOnNext { search ->
                if (search is Search.Results) amenitiesFilter.setUp(search.hotels)
            },
            amenitiesFilter.observe()
        ) { search, _ -> createViewModel(search) }

    private fun createViewModel(search: Search): HotelAmenitiesFilterViewModel {
        if (search !is Search.Results || amenitiesFilter.state != Filter.State.AVAILABLE) {
            return HotelAmenitiesFilterViewModel.NotInitialized(isLoading = !search.isFinal)
        }
        val picked = amenitiesFilter.params.orEmpty()
        return HotelAmenitiesFilterViewModel.Initialized(
            items = amenitiesFilter.options.map { amenity ->
                HotelAmenitiesFilterViewModel.Item(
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
