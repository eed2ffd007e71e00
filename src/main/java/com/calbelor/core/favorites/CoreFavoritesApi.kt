/*
 * Entry point through which other code gets the favourites repository.
 */
package com.calbelor.core.favorites

import com.calbelor.core.favorites.repo.FavoritesRepository

interface CoreFavoritesApi {

    fun favoritesRepository(): FavoritesRepository
}
