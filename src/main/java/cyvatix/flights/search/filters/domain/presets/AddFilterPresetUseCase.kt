/*
 * Stores one preset, a key and its value, in the presets repository when invoked.
 */
package cyvatix.flights.search.filters.domain.presets

import cyvatix.flights.search.filters.data.FilterPresetsRepository

class AddFilterPresetUseCase(private val filterPresetsRepository: FilterPresetsRepository) {
    operator fun invoke(key: String, value: String) {
        filterPresetsRepository.add(key, value)
    }
}
