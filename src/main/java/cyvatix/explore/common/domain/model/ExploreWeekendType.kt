package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

/**
 * Which weekends the Weekends explore service lists.
 */
@Serializable
enum class ExploreWeekendType {
    NEAREST,
    HOLIDAYS,
}
