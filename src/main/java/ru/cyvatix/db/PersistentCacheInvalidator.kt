package ru.cyvatix.db

import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.repositories.plane.PlanesRepository

/**
 * Drops the caches that outlive a session and must follow the server again: at every start, when
 * the region changes and after the places database was updated.
 */
@Singleton
class PersistentCacheInvalidator @Inject constructor(
    private val planesRepository: PlanesRepository
) {

    /** Reloads the aircraft models that the flight info and the filters read. */
    fun invalidatePlanesDB() {
        planesRepository.startUpdatePlanesCache()
    }

    fun invalidateAll() {
        invalidatePlanesDB()
    }
}
