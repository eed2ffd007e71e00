/*
 * Feeds FavoritesFragment. Each favourites update is grouped into city rows off the UI thread and
 * delivered on it, and each city tap opens that city's favourites screen through a city-scoped
 * graph.
 */
package com.calbelor.feature.favorites

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.navigation.AppRouter
import com.calbelor.api.model.City
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.feature.favorites.city.CityFavoritesFragment
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent
import com.calbelor.feature.favorites.item.FavoriteItemModel
import com.ixdelia.utils.rx.RxSchedulers

/**
 * Lists the cities of the favourite hotels, in the order the cities first appear, each with its
 * number of hotels; a tapped city opens its favourites.
 */
class FavoritesPresenter(
    private val component: FavoritesFeatureComponent,
    private val appRouter: AppRouter,
    private val favoritesRepository: FavoritesRepository,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<FavoritesView>() {

    override fun attachView(view: FavoritesView) {
        super.attachView(view)
        // groupBy keeps first-seen key order, so hotels in cities A, B, A become rows A with 2 and
        // B with 1. An empty list gives no rows, and the fragment then shows its placeholder.
        favoritesRepository.observe()
            .map { items ->
                items.groupBy { it.hotelData.hotel.city.id }
                    .values
                    .map { cityItems -> FavoriteItemModel.CityItem(cityItems.first().hotelData.hotel.city, cityItems.size) }
            }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = { this.view?.bindTo(it) })
        view.cityClicks().subscribeUntilDetach(onNext = ::openCity)
    }

    private fun openCity(city: City) {
        // A new city component is built on each tap, bound to the tapped City.
        val cityComponent = component.cityComponentBuilder().bindCity(city).build()
        appRouter.openScreen(CityFavoritesFragment.create(cityComponent))
    }
}
