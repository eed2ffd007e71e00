package ru.cyvatix.screen.region.ui

import ru.cyvatix.screen.region.domain.entity.Region

/**
 * The regions to list, already narrowed by the search query.
 */
internal data class RegionsLoaded(val regions: List<Region>) : RegionViewState()
