package cyvatix.flights.search.filters.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.cyvatix.db.model.FiltersDatabaseModel
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * Keeps the filter states per direction in the database (a snapshot of the head filter as JSON)
 * and hands the ones saved for the current search's direction to [PreviousFiltersStateRepository],
 * which offers to apply them again on the filters screen.
 */
class FiltersHistoryRepositoryImpl(
    private val filtersDatabaseModel: FiltersDatabaseModel,
    private val filtersRepository: FiltersRepository,
    private val previousFiltersStateRepository: PreviousFiltersStateRepository,
    private val searchParamsRepository: SearchParamsRepository
) : FiltersHistoryRepository {

    private val gson = Gson()

    override fun loadLastUsedFilters() {
        val saved = filtersDatabaseModel.get(searchParamsRepository.get().getHashString())?.filtersJson
        val states: Map<String, String> = saved
            ?.let { runCatching { gson.fromJson<Map<String, String>>(it, STATES_TYPE) }.getOrNull() }
            .orEmpty()
        previousFiltersStateRepository.set(states)
    }

    /** The user applied filters of their own: they replace the saved ones and the offer to restore. */
    override fun saveFiltersForDirection(directionHash: String) {
        val snapshot = filtersRepository.get().takeSnapshot()
        filtersDatabaseModel.save(directionHash, gson.toJson(snapshot))
        previousFiltersStateRepository.reset()
    }

    private companion object {
        val STATES_TYPE = object : TypeToken<Map<String, String>>() {}.type
    }
}
