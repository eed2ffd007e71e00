/*
 * Converts the core search parameters into the shared SearchParams type by delegating to the toV2
 * extension.
 */
package ru.cyvatix.screen.ticket.adapter.v1.mapper

import cyvatix.flights.search.legacymigrationutils.toV2
import cyvatix.flights.search.shared.searchparams.SearchParams

class SearchParamsMapper {

    fun map(searchParams: ru.cyvatix.core.search.params.SearchParams): SearchParams {
        return searchParams.toV2()
    }
}
