/*
 * Declares what the favorites module needs from its host: favorites storage, the search
 * repository, Rx schedulers and the favorites synchronizer, each supplied through a provider
 * function.
 */
package com.calbelor.core.favorites.di

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.db.api.storage.FavoritesStorage
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.rx.RxSchedulers

interface CoreFavoritesDependencies {
    fun favoritesStorage(): FavoritesStorage
    fun searchRepository(): SearchRepository
    fun rxSchedulers(): RxSchedulers
    fun favoritesSynchronizer(): FavoritesSynchronizer
}
