package ru.cyvatix.di

import cyvatix.common.places.service.repository.PlacesModelsRepository
import cyvatix.common.places.service.repository.PlacesRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Airports and cities: the places the search form and the autocomplete query.
 */
@Module
class PlacesQueryModule {

    @Provides
    @Singleton
    fun providePlacesRepository(placesModelsRepository: PlacesModelsRepository): PlacesRepository =
        PlacesRepository(placesModelsRepository)
}
