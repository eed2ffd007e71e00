/*
 * Turns a parsed configuration into the app's model field by field, with the placement type going
 * through its own overload; the repository applies it to whichever source's DTO won, just before
 * caching.
 */
package cyvatix.flights.search.bannerconfiguration.impl.data.repository

import cyvatix.flights.search.bannerconfiguration.api.model.BannerConfiguration
import cyvatix.flights.search.bannerconfiguration.api.model.TopPlacementType
import cyvatix.flights.search.bannerconfiguration.impl.data.model.BannerConfigDto
import cyvatix.flights.search.bannerconfiguration.impl.data.model.TopPlacementTypeDto

class BannerConfigMapper {

    fun map(dto: BannerConfigDto): BannerConfiguration =
        BannerConfiguration(
            marketId = dto.marketId,
            topPlacementType = map(dto.topPlacementType),
            isFullscreenBannerEnabled = dto.isFullscreenBannerEnabled
        )

    /**
     * An exhaustive when with no else branch, so a new DTO constant stops compilation here until
     * it is mapped.
     */
    fun map(dto: TopPlacementTypeDto): TopPlacementType =
        when (dto) {
            TopPlacementTypeDto.NETWORK -> TopPlacementType.NETWORK
            TopPlacementTypeDto.BRAND_TICKET -> TopPlacementType.BRAND_TICKET
            TopPlacementTypeDto.NONE -> TopPlacementType.NONE
        }
}
