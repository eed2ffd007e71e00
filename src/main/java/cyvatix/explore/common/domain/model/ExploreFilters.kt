/*
 * Bundles four optional filter lists (restriction, stopover, journey type, geography) into one
 * serializable value, each defaulting to null.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ExploreFilters(
    @JvmField val restrictionFilters: List<ExploreFilter.ExploreRestrictionFilter>? = null,
    @JvmField val stopoverFilters: List<ExploreFilter.ExploreStopOverFilter>? = null,
    @JvmField val journeyTypeFilters: List<ExploreFilter.ExploreJourneyTypeFilter>? = null,
    @JvmField val geographyFilters: List<ExploreFilter.ExploreGeographyFilter>? = null,
)
