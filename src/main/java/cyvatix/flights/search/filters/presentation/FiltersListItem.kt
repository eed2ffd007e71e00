/*
 * Models, as one sealed hierarchy, each kind of row a filters list can hold, so an exhaustive
 * `when` over FiltersListItem must handle every subtype declared here. The two objects carry no
 * data and exist as single instances. Each data class wraps the filter, filter group or text it
 * shows, plus display values such as names, codes and counts. Rows for filters with parameters are
 * typed by their params class, so a row can only hold a filter whose params match it, while
 * toggle-style rows hold filters without params. Group rows hold a whole FilterGroup, so one row
 * can act on all of its members together.
 */
package cyvatix.flights.search.filters.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import cyvatix.common.filters.base.FilterGroup
import cyvatix.common.filters.base.FilterWithParams
import cyvatix.common.filters.base.FilterWithoutParams
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.filters.domain.filters.params.DateTimeFilterParams
import cyvatix.flights.search.filters.domain.filters.params.DurationFilterParams
import cyvatix.flights.search.filters.domain.filters.params.PriceFilterParams
import cyvatix.flights.search.filters.domain.filters.params.StopOversCountFilterParams
import cyvatix.flights.search.filters.domain.filters.params.TimeFilterParams

sealed class FiltersListItem {
  object ApplyPrevFiltersItem : FiltersListItem()

  object FiltersSectionDivider : FiltersListItem()

  /**
   * Because text is a var in a data class, changing it after creation also changes this item's
   * equals and hashCode results.
   */
  data class SortingPickerItem(
    var text: String
  ) : FiltersListItem()

  data class FilterSectionHeader(
    val title: String
  ) : FiltersListItem()

  data class FilterNote(
    val title: String,
    val body: String
  ) : FiltersListItem()

  data class SelectAllFiltersItem(val filters: FilterGroup<*, *>) : FiltersListItem()

  data class StopOversCountFilterItem(
    val filter: FilterWithParams<*, StopOversCountFilterParams>
  ) : FiltersListItem()

  /**
   * This row shares DurationFilterParams with DurationFilterItem, so the same filter type fits
   * either row and only the subtype tells them apart.
   */
  data class  StopOversDelayFilterItem(
    val filter: FilterWithParams<*, DurationFilterParams>
  ) : FiltersListItem()

  data class SightseeingLayoverFilterItem(val filter: FilterWithoutParams<*>) : FiltersListItem()

  data class VisaStopoverFilterItem(
    val filter: FilterWithoutParams<*>,
    val countriesWithStopoverVisa: List<String>
  ) : FiltersListItem()

  data class OvernightFilterItem(val filter: FilterWithoutParams<*>) : FiltersListItem()

  data class SameAirportsFilterItem(val filter: FilterWithoutParams<*>) : FiltersListItem()

  data class PriceFilterItem(
    val filter: FilterWithParams<*, PriceFilterParams>,
    val passengersCount: Int
  ) : FiltersListItem()

  data class DurationFilterItem(
    val filter: FilterWithParams<*, DurationFilterParams>
  ) : FiltersListItem()

  data class DepartureTimeFilterItem(
    val filter: FilterWithParams<*, TimeFilterParams>,
    val segment: Int
  ) : FiltersListItem()

  data class ArrivalTimeFilterItem(
    val filter: FilterWithParams<*, DateTimeFilterParams>
  ) : FiltersListItem()

  data class AirportFiltersGroupItem(val filter: FilterGroup<*, *>) : FiltersListItem()

  /**
   * airportType defaults to VehicleType.PLANE, so only entries of another vehicle type need to
   * pass it.
   */
  data class AirportFilterItem(
    val filter: FilterWithoutParams<*>,
    val iata: String,
    val countryName: String,
    val cityName: String,
    val airportName: String,
    val airportType: VehicleType = VehicleType.PLANE
  ) : FiltersListItem()

  data class AgencyFiltersGroupItem(val filter: FilterGroup<*, *>) : FiltersListItem()

  data class AgencyFilterItem(
    val filter: FilterWithoutParams<*>,
    val title: String
  ) : FiltersListItem()

  data class AircraftFiltersGroupItem(val filter: FilterGroup<*, *>) : FiltersListItem()

  /**
   * Unlike AgencyFilterItem's title, this title is nullable, so any code that reads it must handle
   * null.
   */
  data class AircraftFilterItem(
    val filter: FilterWithoutParams<*>,
    val title: String?
  ) : FiltersListItem()

  data class AllianceFilterItem(
    val filter: FilterWithoutParams<*>,
    val name: String
  ) : FiltersListItem()

  data class AirlineFilterItem(
    val filter: FilterWithoutParams<*>,
    val iata: String,
    val name: String
  ) : FiltersListItem()

  data class AirlineFiltersGroupItem(val filters: FilterGroup<*, *>) : FiltersListItem()

  data class SelectLowcostersItem(val filters: FilterGroup<*, *>) : FiltersListItem()

  /**
   * Each of the three filters can be null on its own, so this row can hold any subset of them,
   * including none.
   */
  data class PopularFiltersItem(
    val baggageFilter: FilterWithoutParams<*>?,
    val stopOversFilter: FilterWithParams<*, StopOversCountFilterParams>?,
    val uzcardPaymentFilter: FilterWithoutParams<*>?
  ) : FiltersListItem()

  /**
   * The annotations let lint check that titleRes is a string resource id and iconRes a drawable
   * resource id.
   */
  data class CheckedFilterItem(
    val filter: FilterWithoutParams<out Any>,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
  ) : FiltersListItem()

  data class SegmentFiltersItem(val index: Int, val title: String) : FiltersListItem()
}
