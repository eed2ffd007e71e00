/*
 * Lists the outside services the favourites feature's graph needs;
 * FavoritesFeatureComponent.Factory.create takes an implementation. Its members match the
 * constructor arguments of the presenters and the city router, e.g. the repository, schedulers and
 * external navigator.
 */
package com.calbelor.feature.favorites.di

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the favourites feature gets from outside.
 */
interface FavoritesFeatureDependencies {

    fun appRouter(): AppRouter

    fun buildInfo(): BuildInfo

    fun deviceInfo(): DeviceInfo

    fun externalNavigator(): FavoritesFeatureExternalNavigator

    fun favoritesRepository(): FavoritesRepository

    fun profilePreferences(): ProfilePreferences

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository

    fun stringProvider(): StringProvider
}
