package cyvatix.flights.search.filters.data

/**
 * Filter states chosen before the results exist (from a deep link or the search form), keyed by
 * preset name, for example "filter_stops" to "0" for direct flights only.
 */
interface FilterPresetsRepository {

    fun getAll(): Map<String, String>

    fun add(key: String, value: String)

    fun clear()
}
