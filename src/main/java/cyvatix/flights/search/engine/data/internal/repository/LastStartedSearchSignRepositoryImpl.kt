package cyvatix.flights.search.engine.data.internal.repository

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository

/**
 * Keeps the sign in memory only, so it is lost with the process.
 */
internal class LastStartedSearchSignRepositoryImpl : LastStartedSearchSignRepository {

    @Volatile
    private var sign: SearchSign? = null

    override fun get(): SearchSign = checkNotNull(sign) { "No search has been started yet" }

    override fun set(sign: SearchSign) {
        this.sign = sign
    }
}
