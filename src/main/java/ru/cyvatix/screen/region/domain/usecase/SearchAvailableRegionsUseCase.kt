package ru.cyvatix.screen.region.domain.usecase

import io.reactivex.Single
import ru.cyvatix.screen.region.domain.entity.Region

/**
 * Regions whose name or country code contains the query, ignoring case and surrounding spaces; a
 * blank query gives all of them.
 */
internal class SearchAvailableRegionsUseCase(
    private val getAvailableRegions: GetAvailableRegionsUseCase,
) {

    operator fun invoke(query: String): Single<List<Region>> {
        val trimmedQuery = query.trim()
        return getAvailableRegions()
            .map { regions ->
                if (trimmedQuery.isEmpty()) {
                    regions
                } else {
                    regions.filter { region ->
                        region.name.contains(trimmedQuery, ignoreCase = true) ||
                            region.country.equals(trimmedQuery, ignoreCase = true)
                    }
                }
            }
    }
}
