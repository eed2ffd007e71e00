/*
 * Dagger component that builds the favourites API from its dependencies and the availability flag,
 * and keeps the result in a companion property. init must run before get.
 */
package com.calbelor.core.favorites.di

import com.calbelor.core.favorites.CoreFavoritesApi
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [CoreFavoritesDependencies::class])
interface CoreFavoritesComponent : CoreFavoritesApi {

    @Component.Factory
    interface Factory {
        /**
         * A factory method takes the flag and the dependencies in one call, so neither can be left
         * out as it could be with a builder. The flag is bound as an instance for injection.
         */
        fun create(
            @BindsInstance availability: FavoritesFeatureAvailability,
            coreFavoritesDependencies: CoreFavoritesDependencies
        ): CoreFavoritesComponent
    }

    companion object {
        /**
         * Calling get before init throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CoreFavoritesComponent

        fun init(featureAvailability: FavoritesFeatureAvailability, dependencies: CoreFavoritesDependencies) {
            instance = DaggerCoreFavoritesComponent.factory().create(featureAvailability, dependencies)
        }

        fun get(): CoreFavoritesApi = instance
    }
}
