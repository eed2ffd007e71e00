package ru.cyvatix.repositories.scripts

import io.reactivex.Single
import ru.cyvatix.api.scripts.GateScriptsService

/**
 * Asks the server when the gate scripts last changed.
 */
class GateScriptsTimeRepository(
    private val gateScriptsService: GateScriptsService
) {

    /** Seconds since the epoch. */
    fun loadUpdateTime(): Single<Long> =
        gateScriptsService.getUpdateTime().map { it.updatedAt }
}
