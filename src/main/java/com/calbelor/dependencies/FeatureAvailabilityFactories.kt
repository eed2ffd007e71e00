package com.calbelor.dependencies

import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.developer.feature.DeveloperFeatureAvailability
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability

/**
 * The developer settings exist in debug builds only; ApplicationComponent must be initialised.
 */
object DeveloperFeatureAvailabilityFactory {

    fun create(): DeveloperFeatureAvailability =
        DeveloperFeatureAvailability(isAvailable = ApplicationComponent.get().buildInfo().debug)
}

/**
 * Favourites are offered everywhere but in an instant app, which keeps no account.
 */
object FavoritesFeatureAvailabilityFactory {

    fun create(): FavoritesFeatureAvailability =
        FavoritesFeatureAvailability(isAvailable = !ApplicationComponent.get().buildInfo().isInstant)
}
