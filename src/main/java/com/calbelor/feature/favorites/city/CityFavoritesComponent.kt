package com.calbelor.feature.favorites.city

import com.calbelor.api.model.City
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * The graph of one city's favourites, nested in the favourites component.
 */
@Subcomponent
interface CityFavoritesComponent {

    fun presenter(): CityFavoritesPresenter

    fun router(): CityFavoritesRouter

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun bindCity(city: City): Builder

        fun build(): CityFavoritesComponent
    }
}
