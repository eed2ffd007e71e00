package cyvatix.common.places.service.autocomplete.entity

/** A row of the airport picker's list. */
sealed class AutocompleteItem {

    /** A section title ("Recent searches", "Nearby"). */
    class HeaderItem(val title: String) : AutocompleteItem()

    /** A place found by the query, from history or nearby. */
    class PlaceItem(val place: PlaceAutocompleteItem, val isFromHistory: Boolean = false) : AutocompleteItem()

    /**
     * A nearby city without an airport: picking it picks its closest airport [airport], [distance]
     * kilometres away.
     */
    class ClosestPlaceItem(
        val cityCode: String,
        val cityName: String,
        val airport: PlaceAutocompleteItem,
        val distance: Int
    ) : AutocompleteItem()

    /** "Anywhere" from [origin]: prices to every destination. */
    class AnywhereItem(val origin: PlaceAutocompleteItem) : AutocompleteItem()
}
