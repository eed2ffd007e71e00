package cyvatix.flights.search.filters.domain.presets

import android.net.Uri
import cyvatix.flights.search.filters.data.FilterPresetsRepository

/**
 * Takes the filter presets from a launch link: every query parameter whose name starts with
 * "filter_" (for example filter_stops=0). A link with such parameters replaces the presets saved
 * before; a link without them leaves the presets as they are.
 */
class SaveFilterPresetsUseCase(private val filterPresetsRepository: FilterPresetsRepository) {

    operator fun invoke(uri: Uri) {
        if (uri.isOpaque) return
        val presets = uri.queryParameterNames
            .filter { it.startsWith(PRESET_PREFIX) }
            .mapNotNull { name -> uri.getQueryParameter(name)?.let { name to it } }
        if (presets.isEmpty()) return
        filterPresetsRepository.clear()
        presets.forEach { (name, value) -> filterPresetsRepository.add(name, value) }
    }

    private companion object {
        const val PRESET_PREFIX = "filter_"
    }
}
