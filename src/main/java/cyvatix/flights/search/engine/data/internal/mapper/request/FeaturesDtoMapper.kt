/*
 * Turns the three feature sets of a search into the request DTO, copying each set into a list in
 * that set's iteration order.
 */
package cyvatix.flights.search.engine.data.internal.mapper.request

import cyvatix.flights.search.engine.model.request.SearchFeatures
import cyvatix.flights.search.engine.service.model.start.request.FeaturesDto

internal object FeaturesDtoMapper {
    fun map(features: SearchFeatures): FeaturesDto =
        FeaturesDto(
            bus_sub_ids = features.busSubIds.toList(),
            reasons = features.reasons.toList(),
            page_types = features.pageTypes.toList(),
        )
}
