package ru.cyvatix.search.searchsource

import ru.cyvatix.constants.SearchSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remembers where the last search was started from, for the screens that follow it (for example
 * the price chart suggestion is not offered for a search that came from the price calendar).
 * Kept in memory only: null until the first search of the process.
 */
@Singleton
class SearchSourceStore @Inject constructor() {

    @Volatile
    private var lastSearchSource: SearchSource? = null

    fun setLastSearchSource(searchSource: SearchSource) {
        lastSearchSource = searchSource
    }

    fun getLastSearchSource(): SearchSource? = lastSearchSource
}
