/*
 * Returns the presets held by the repository as a key to value map when invoked.
 */
package cyvatix.flights.search.filters.domain.presets

import cyvatix.flights.search.filters.data.FilterPresetsRepository

class GetFilterPresetsUseCase(private val filterPresetsRepository: FilterPresetsRepository) {
    operator fun invoke(): Map<String, String> = filterPresetsRepository.getAll()
}
