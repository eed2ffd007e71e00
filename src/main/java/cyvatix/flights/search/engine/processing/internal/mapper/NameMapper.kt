package cyvatix.flights.search.engine.processing.internal.mapper

import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.shared.contextstring.ContextString

internal object NameMapper {

    /**
     * The name in the asked language, else in English, else in any language there is.
     */
    fun map(names: Map<String, ChunkDto.NameDto>, language: String): ContextString? =
        (names[language] ?: names[FALLBACK_LANGUAGE] ?: names.values.firstOrNull())
            ?.let { ContextString(default = it.default, from = it.from, lookAt = it.look_at, to = it.to, where = it.where) }

    fun plain(name: String): ContextString =
        ContextString(default = name, from = null, lookAt = null, to = null, where = null)

    private const val FALLBACK_LANGUAGE = "en"
}
