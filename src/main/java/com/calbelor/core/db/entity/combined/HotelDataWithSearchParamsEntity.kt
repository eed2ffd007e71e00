package com.calbelor.core.db.entity.combined

import com.calbelor.core.db.entity.HotelDataEntity
import com.calbelor.core.db.entity.SearchParamsEntity

/**
 * A favourite hotel joined with the search params of its city, when there are some.
 */
internal data class HotelDataWithSearchParamsEntity(
    val hotelDataEntity: HotelDataEntity,
    val searchParamsEntity: SearchParamsEntity?
)
