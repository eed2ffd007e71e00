/*
 * Asks the presets repository to clear its presets when invoked.
 */
package cyvatix.flights.search.filters.domain.presets

import cyvatix.flights.search.filters.data.FilterPresetsRepository

class ClearFilterPresetsUseCase(private val filterPresetsRepository: FilterPresetsRepository) {
    operator fun invoke() {
        filterPresetsRepository.clear()
    }
}
