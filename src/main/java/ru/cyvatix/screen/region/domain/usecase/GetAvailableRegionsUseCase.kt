/*
 * Takes the regions from the repository, already sorted by name, and keeps only those
 * IsValidRegionUseCase accepts; filtering keeps the name order.
 */
package ru.cyvatix.screen.region.domain.usecase

import io.reactivex.Single
import ru.cyvatix.screen.region.domain.entity.Region
import ru.cyvatix.screen.region.domain.repository.RegionRepository

internal class GetAvailableRegionsUseCase(
    private val isValidRegion: IsValidRegionUseCase,
    private val regionRepository: RegionRepository,
) {

    operator fun invoke(): Single<List<Region>> =
        regionRepository.getRegions()
            .map { regions -> regions.filter { isValidRegion(it) } }
}
