package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

/**
 * Where the user came from when this explore screen was opened.
 */
@Serializable
enum class CountryReferrer {
    EXPLORE_TAB,
    SEARCH_FORM,
    DEEPLINK,
}
