/*
 * True when GetFilterPresetsUseCase returns a non-empty map of presets.
 */
package cyvatix.flights.search.filters.domain.presets

class HasFilterPresetsUseCase(private val getFilterPresets: GetFilterPresetsUseCase) {
    operator fun invoke(): Boolean = getFilterPresets().isNotEmpty()
}
