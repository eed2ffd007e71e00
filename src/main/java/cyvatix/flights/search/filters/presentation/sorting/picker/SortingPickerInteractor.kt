/*
 * Builds the ordered list of sort options for the sorting picker and writes the chosen option back
 * to the sorting repository. Each SortType is added at most once. An item is marked selected when
 * its type equals the repository's candidate, so at most one item is selected. Which options
 * appear depends on the app type and on the search params read from SearchParamsRepository at call
 * time, so calling again after the search changes can give a different list.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker

import cyvatix.flights.search.filters.impl.R
import cyvatix.flights.search.sorttickets.SortType
import cyvatix.flights.search.sorttickets.data.SortingTypeRepository
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.utils.AppBuildInfo

class SortingPickerInteractor(
	private val sortingTypeRepository: SortingTypeRepository,
	private val searchParamsRepository: SearchParamsRepository,
	private val appBuildInfo: AppBuildInfo
) : SortingPickerContract.Interactor {

	override fun setSortingType(type: SortType) {
		// Writes straight through to the repository; the interactor keeps no state of its own.
		return sortingTypeRepository.setSortingType(type)
	}

	override fun getItemsList(): List<SortingPickerItem> {
		// Read once, so every item in one list is compared with the same candidate.
		val candidate = sortingTypeRepository.candidate

		return buildList {
			// Outside SDK builds ByBadge heads the list; in SDK builds the list starts with
			// ByPrice.
			if (appBuildInfo.appType != BuildInfo.AppType.SDK) {
				add(SortingPickerItem(SortType.ByBadge, R.string.sorting_best_by_price, candidate == SortType.ByBadge))
			}

			add(SortingPickerItem(SortType.ByPrice, R.string.sorting_by_price, candidate == SortType.ByPrice))
			add(SortingPickerItem(SortType.ByDuration, R.string.sorting_by_duration, candidate == SortType.ByDuration))
			add(SortingPickerItem(SortType.ByRating, R.string.sorting_by_rating, candidate == SortType.ByRating))

			// Example: an SDK open-jaw search of three segments fails both checks below, so the
			// list is just ByPrice, ByDuration and ByRating.
			val searchParams = searchParamsRepository.get()
			// Return-leg sorts appear only for a simple search of exactly two segments.
			if (searchParams.segments.size == 2 && searchParams.type == SearchParams.TYPE_SIMPLE_SEARCH) {
				add(
					SortingPickerItem(
						SortType.ByDepartureOnReturn,
						R.string.sorting_by_departure_on_return,
						candidate == SortType.ByDepartureOnReturn
					)
				)
				add(
					SortingPickerItem(
						SortType.ByArrivalOnReturn,
						R.string.sorting_by_arrival_on_return,
						candidate == SortType.ByArrivalOnReturn
					)
				)
			}

			// Plain departure and arrival sorts are left out of an open-jaw search.
			if (searchParamsRepository.get().type != SearchParams.TYPE_OPEN_JAW_SEARCH) {
				// When present, departure and arrival always come last, after any return-leg
				// sorts.
				add(SortingPickerItem(SortType.ByDeparture, R.string.sorting_by_departure, candidate == SortType.ByDeparture))
				add(SortingPickerItem(SortType.ByArrival, R.string.sorting_by_arrival, candidate == SortType.ByArrival))
			}
		}
	}
}
