package cyvatix.flights.search.filters.data

/**
 * Keeps the presets in memory until they are cleared; they are read when the filters of the next
 * search are created.
 */
class FilterPresetsRepositoryImpl : FilterPresetsRepository {

    private val presets = LinkedHashMap<String, String>()

    @Synchronized
    override fun getAll(): Map<String, String> = LinkedHashMap(presets)

    @Synchronized
    override fun add(key: String, value: String) {
        presets[key] = value
    }

    @Synchronized
    override fun clear() {
        presets.clear()
    }
}
