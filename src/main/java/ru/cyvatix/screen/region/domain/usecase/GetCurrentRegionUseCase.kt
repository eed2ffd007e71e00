/*
 * Returns the current region straight from the repository, asking it again on each call, with no
 * validity check.
 */
package ru.cyvatix.screen.region.domain.usecase

import ru.cyvatix.screen.region.domain.entity.Region
import ru.cyvatix.screen.region.domain.repository.RegionRepository

internal class GetCurrentRegionUseCase(
    private val regionRepository: RegionRepository,
) {

    operator fun invoke(): Region = regionRepository.getCurrentRegion()
}
