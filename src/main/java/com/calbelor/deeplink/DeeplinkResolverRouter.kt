package com.calbelor.deeplink

import cyvatix.common.navigation.AppRouter
import com.calbelor.core.db.api.storage.DestinationHistoryStorage
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.dependencies.searchFeatureDependencies
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.ui.navigation.HotelsTab
import com.calbelor.ui.screen.search.SearchFragment
import com.ixdelia.utils.BuildInfo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Starts the search a deep link asked for and shows its results in the hotels tab; the place goes
 * to the destination history and the params become the search form's.
 */
class DeeplinkResolverRouter(
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val destinationHistoryStorage: DestinationHistoryStorage,
    private val profilePreferences: ProfilePreferences,
    private val searchPreferences: SearchPreferences,
    private val searchRepository: SearchRepository
) {

    fun openSearch(initialData: SearchInitialData) {
        val searchParams = initialData.searchParams
        searchPreferences.lastSearchSearchParams.set(searchParams)
        destinationHistoryStorage.addItem(searchParams.destinationData)
            .subscribeBy(onError = Timber::e)
        searchRepository.startSearch(initialData)
        appRouter.launch(HotelsTab, SearchFragment.create(searchFeatureDependencies()))
    }
}
