/*
 * Models explore filter choices as a closed, serializable hierarchy in which four sealed groups
 * (restriction, stop-over, journey type, geography) hold data-class leaves carrying one checked
 * flag. Each leaf passes its flag up through the constructors, so the same value reads as
 * isFilterChecked, the group's isChecked and the root's filterChecked. Being sealed, a when over
 * ExploreFilter or any group can be exhaustive.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ExploreFilter(
    val filterChecked: Boolean
) {
    @Serializable
    sealed class ExploreRestrictionFilter(
        val isChecked: Boolean
    ) : ExploreFilter(isChecked) {
        @Serializable
        data class WithoutQuarantine(
            val isFilterChecked: Boolean
        ) : ExploreRestrictionFilter(isFilterChecked)

        @Serializable
        data class OpenedOnly(
            val isFilterChecked: Boolean
        ) : ExploreRestrictionFilter(isFilterChecked)
    }

    @Serializable
    sealed class ExploreStopOverFilter(
        val isChecked: Boolean
    ) : ExploreFilter(isChecked) {
        @Serializable
        data class Direct(
            val isFilterChecked: Boolean
        ) : ExploreStopOverFilter(isFilterChecked)

        @Serializable
        data class Convenient(
            val isFilterChecked: Boolean
        ) : ExploreStopOverFilter(isFilterChecked)
    }

    @Serializable
    sealed class ExploreJourneyTypeFilter(
        val isChecked: Boolean
    ) : ExploreFilter(isChecked) {
        @Serializable
        data class Beach(
            val isFilterChecked: Boolean
        ) : ExploreJourneyTypeFilter(isFilterChecked)
    }

    @Serializable
    sealed class ExploreGeographyFilter(
        val isChecked: Boolean
    ) : ExploreFilter(isChecked) {
        @Serializable
        data class Europe(
            val isFilterChecked: Boolean
        ) : ExploreGeographyFilter(isFilterChecked)

        @Serializable
        data class Asia(
            val isFilterChecked: Boolean
        ) : ExploreGeographyFilter(isFilterChecked)

        @Serializable
        data class NoVisa(
            val isFilterChecked: Boolean
        ) : ExploreGeographyFilter(isFilterChecked)
    }
}
