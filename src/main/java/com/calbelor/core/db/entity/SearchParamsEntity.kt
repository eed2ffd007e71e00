package com.calbelor.core.db.entity

import com.calbelor.sdk.model.SearchParams

/**
 * A row of favorite_search_params: the last search params of a city.
 */
internal data class SearchParamsEntity(
    val cityId: Int,
    val searchParams: String
) {

    fun toSearchParams(): SearchParams = SearchParamsJson.fromJson(searchParams)

    companion object {
        /**
         * Params without a city (a map point) are kept under city 0, which no hotel has.
         */
        fun create(params: SearchParams) = SearchParamsEntity(
            cityId = params.destinationData.cityId ?: 0,
            searchParams = SearchParamsJson.toJson(params)
        )
    }
}
