package cyvatix.flights.search.bannerconfiguration.impl.data.repository

import cyvatix.flights.search.bannerconfiguration.impl.data.model.BannerConfigDto
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Reads one market's configuration from its JSON text; unknown keys are ignored, a missing key
 * or an unknown placement type throws.
 */
class BannerConfigurationParser {

    private val json = Json { ignoreUnknownKeys = true }

    fun parse(text: String): BannerConfigDto = json.decodeFromString(text)
}
