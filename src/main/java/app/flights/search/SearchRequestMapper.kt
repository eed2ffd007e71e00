/*
 * Maps the affiliate search DTO tree onto the Gson request classes of this package.
 * toAffiliateSearchRequest copies the top-level fields and delegates the nested client features
 * and search parameters. These in turn map the passenger counts and each direction. Every field is
 * copied one to one, with no defaulting or validation.
 */
package app.flights.search

import com.welvono.sdk.internal.domain.flights.ClientFeaturesRequestDTO
import com.welvono.sdk.internal.domain.flights.DirectionsRequestDTO
import com.welvono.sdk.internal.domain.flights.PassengersRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchParamsRequestDTO

fun SearchAffiliateRequestDTO.toAffiliateSearchRequest(): AffiliateSearchRequest {
  return AffiliateSearchRequest(
    citizenship = citizenship,
    clientFeatures = clientFeatures.toClientFeatures(),
    host = host,
    marker = marker,
    currencyCode = currencyCode,
    languages = languages,
    marketCode = marketCode,
    searchParams = searchParams.toSearchParams(),
    signature = signature
  )
}

fun ClientFeaturesRequestDTO.toClientFeatures(): ClientFeatures {
  return ClientFeatures(
    badges = badges
  )
}

fun SearchParamsRequestDTO.toSearchParams(): SearchParams {
  return SearchParams(
    directions = directions.toDirections(),
    passengers = passengers.toPassengerCounts(),
    tripClass = tripClass
  )
}

fun PassengersRequestDTO.toPassengerCounts(): PassengerCounts {
  return PassengerCounts(
    adults = adults,
    children = children,
    infants = infants
  )
}

fun DirectionsRequestDTO.toDirection(): Direction {
  return Direction(
    date = date,
    destination = destination,
    origin = origin
  )
}

/**
 * Keeps the directions in their original list order.
 */
fun List<DirectionsRequestDTO>.toDirections(): List<Direction> = map { it.toDirection() }
