/*
 * Forwards to the repository's clear, which in turn calls FlagrStorage.clear.
 */
package cyvatix.common.flagr.settings.domain.usecase

import cyvatix.common.flagr.settings.data.repository.FlagsRepositoryImpl
import javax.inject.Inject

/** Drops every override. */
class ClearFlags @Inject constructor(
    private val repository: FlagsRepositoryImpl
) {

    operator fun invoke() = repository.clear()
}
