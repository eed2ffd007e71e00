package com.calbelor.feature.favorites.item

import com.calbelor.api.model.City

/**
 * One entry of the favorites list.
 */
sealed class FavoriteItemModel {

    /**
     * A city with favorite hotels; hotelsCount is the number of favorite hotels saved in it.
     */
    data class CityItem(
        val city: City,
        val hotelsCount: Int
    ) : FavoriteItemModel()
}
