package com.calbelor.ui.screen.searchform.nested.interactor

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchPreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.GuestsData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The params being edited in the search form and its pickers. They start from the given ones or
 * the last search's, in the user's currency; each change is kept as the last search params, so
 * the tab's backdrop and the next opening of the form follow it.
 */
class SearchFormDataInteractor(
    initialSearchParams: SearchParams?,
    private val searchPreferences: SearchPreferences,
    private val profilePreferences: ProfilePreferences
) {

    private val paramsRelay = BehaviorRelay.createDefault(
        (initialSearchParams ?: searchPreferences.lastSearchSearchParams.get()).withUserCurrency()
    )

    val searchParams: SearchParams
        get() = checkNotNull(paramsRelay.value)

    fun observeSearchParams(): Observable<SearchParams> = paramsRelay

    fun setDestination(destinationData: DestinationData) = update { it.copy(destinationData = destinationData) }

    fun setCalendar(calendarData: CalendarData) = update { it.copy(calendarData = calendarData) }

    fun setGuests(guestsData: GuestsData) = update { it.copy(guestsData = guestsData) }

    private fun update(change: (SearchParams) -> SearchParams) {
        val params = change(searchParams).copy(timestamp = System.currentTimeMillis())
        searchPreferences.lastSearchSearchParams.set(params)
        paramsRelay.accept(params)
    }

    private fun SearchParams.withUserCurrency(): SearchParams {
        val currency = profilePreferences.currency.get()
        return if (currency.isNullOrEmpty()) this else copy(additionalData = AdditionalData(currency))
    }
}
