/*
 * Lists what the filters code takes from outside. application() is what FiltersPreferencesImpl is
 * built from, and the other functions match constructor parameters of FiltersRepositoryImpl.
 */
package com.calbelor.core.filters.di

import android.app.Application
import com.calbelor.app.di.AppModule
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Named

interface CoreFiltersDependencies {

    fun application(): Application

    fun developerPreferences(): DeveloperPreferences

    fun favoritesRepository(): FavoritesRepository

    fun featureFlagsRepository(): FeatureFlagsRepository

    @Named(AppModule.FIREBASE)
    fun remoteConfigRepository(): HlRemoteConfigRepository

    @Named(AppModule.FLAGR)
    fun flagrRemoteConfigRepository(): HlRemoteConfigRepository

    fun profilePreferences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository
}
