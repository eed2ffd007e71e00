/*
 * Bundles a trip's origin, service type, time, passengers and class, plus optional filters, into
 * one value.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

/**
 * Every property type must itself be serializable; a missing exploreFilters decodes as null.
 */
@Serializable
data class ExploreParams(
    val tripOrigin: TripOrigin,
    val serviceType: ServiceType,
    val tripTime: TripTime,
    val explorePassengersAndTripClass: ExplorePassengersAndTripClass,
    val exploreFilters: ExploreFilters? = null
)
