package com.calbelor.feature.favorites

import com.calbelor.api.model.City
import com.calbelor.feature.favorites.item.FavoriteItemModel
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The favourites tab: the cities that have favourite hotels.
 */
interface FavoritesView : MvpView {

    fun bindTo(items: List<FavoriteItemModel>)

    fun cityClicks(): Observable<City>
}
