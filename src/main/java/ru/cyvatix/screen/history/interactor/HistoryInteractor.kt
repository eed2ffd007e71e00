/*
 * Mediates between the history screen and its data sources. It loads, refreshes, clears and
 * removes history entries through HistoryRepository, and turns stored items into view models or
 * search parameters. It also builds, saves and starts searches. Network-dependent calls either
 * check DeviceDataProvider first or return Completables that callers subscribe to, and local
 * cleanup is chained to run only after the remote step completes.
 */
package ru.cyvatix.screen.history.interactor

import android.content.SharedPreferences
import cyvatix.common.date.DateUtils
import cyvatix.common.preferences.AppPreferences
import io.reactivex.Completable
import io.reactivex.Single
import ru.cyvatix.api.history.converters.HistoryItemConverter
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.params.SearchParamsStorage
import ru.cyvatix.screen.history.factory.HistoryViewModelFactory
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.utils.extentions.isDepartureDateValid

class HistoryInteractor(private val appPreferences: AppPreferences,
                        private val deviceDataProvider: DeviceDataProvider,
                        private val historyRepository: HistoryRepository,
                        private val preferences: SharedPreferences,
                        private val searchDashboard: SearchDashboard,
                        private val searchParamsStorage: SearchParamsStorage,
                        private val viewModelFactory: HistoryViewModelFactory,
                        private val profileStorage: ProfileStorage) {

    fun clearLocalHistory() {
        historyRepository.clearLocalHistory()
    }

    /**
     * Takes only the first emitted auth status, and the remote clear runs only when that status
     * equals 0; otherwise the chain completes at once. Local history is cleared in doOnComplete,
     * so an error from the remote clear leaves local entries in place.
     */
    fun clearHistory(): Completable {
        return profileStorage.observeAuthStatus()
                .firstElement()
                .map { authStatus: Int -> authStatus == 0 }
                .flatMapCompletable { isAuthorize ->
                    if (isAuthorize) historyRepository.clearRemoteHistory() else Completable.complete()
                }
                .doOnComplete { clearLocalHistory() }
    }

    /**
     * Without internet this completes immediately and the local copy stays as it is.
     */
    fun updateLocalHistory(): Completable {
        return if (deviceDataProvider.isInternetAvailable()) {
            historyRepository.updateLocalHistory()
        } else {
            Completable.complete()
        }
    }

    fun loadLocalHistory(): Single<HistoryViewModel> {
        return historyRepository.fetchLocalHistory()
                .map { historyItems -> viewModelFactory.toViewModel(historyItems) }
    }

    /**
     * The local entry is deleted only after the server removal completes; if that call errors, the
     * local item remains.
     */
    fun removeHistoryItem(itemId: Long, serverId: Long): Completable {
        return historyRepository.removeItemFromServer(serverId)
                .doOnComplete { historyRepository.removeLocalItem(itemId) }
    }

    val isOnline: Boolean
        get() = deviceDataProvider.isInternetAvailable()

    fun paramsValid(params: SearchParams) = params.isDepartureDateValid()

    /**
     * Builds a two-segment round trip: the outbound leg goes from the origin stored in preferences
     * (null if none is saved) to the given IATA code, and the return leg swaps them. The stored
     * recommendation price is reset to 0 before the new parameters are saved.
     */
    fun setRecommendationSearchParams(iata: String) {
        val segment1 = Segment()
        segment1.origin = preferences.getString("search[params_attributes][origin_iata]", null)
        segment1.destination = iata
        segment1.date = DateUtils.getNextWeekdaysPlusDays(3, 0)

        val segment2 = Segment()
        segment2.origin = segment1.destination
        segment2.destination = segment1.origin
        segment2.date = DateUtils.getNextWeekdaysPlusDays(3, 8)

        val searchParams = SearchParams.Builder()
                .passengers(Passengers(1, 0, 0))
                .addSegment(segment1)
                .addSegment(segment2)
                .tripClass("Y")
                .currency(appPreferences.currency.get())
                .source(SearchSource.History.searchParamsSource)
                .build()
        preferences.edit().putLong("search_recommendation_price", 0L).apply()
        saveSearchParams(searchParams)
    }

    fun saveSearchParams(searchParams: SearchParams) {
        searchParamsStorage.saveSearchParams(searchParams)
    }

    fun startSearch(searchParams: SearchParams) {
        searchDashboard.startSearch(searchParams, SearchSource.History)
    }

    fun getSearchParams(id: Long): Single<SearchParams> {
        // Converts the item with the currency currently set in app preferences.
        return historyRepository.getHistoryItem(id)
                .map { item -> HistoryItemConverter.toSearchParams(item, appPreferences.currency.get()) }
    }
}
