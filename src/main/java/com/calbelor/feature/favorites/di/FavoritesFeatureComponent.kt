package com.calbelor.feature.favorites.di

import com.calbelor.feature.favorites.FavoritesPresenter
import com.calbelor.feature.favorites.city.CityFavoritesComponent

/**
 * The favourites feature's graph: the list of cities, and a nested graph per opened city.
 */
interface FavoritesFeatureComponent {

    fun presenter(): FavoritesPresenter

    fun cityComponentBuilder(): CityFavoritesComponent.Builder

    interface Factory {
        fun create(dependencies: FavoritesFeatureDependencies): FavoritesFeatureComponent
    }
}
