/*
 * Drives a country list screen. Load shows placeholder rows at once and starts a fetch in
 * viewModelScope, and the fetch result comes back as intentions that either store the countries
 * and replace the rows or show a single error row. State keeps the fetched countries next to the
 * rows shown, so Reset, Search and SelectCountry work on the stored list without fetching again.
 * Search filters through the list builder and queues the filtered rows as SetItems, and it
 * switches to an empty-state row when nothing matches. Reducing never waits on the network,
 * because results only arrive as later intentions.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.builders.CountryListBuilder
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.views.items.ContainerItem
import com.welvono.sdk.internal.ui.views.items.ErrorItem
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.NetworkError
import com.welvono.sdk.feature.info.usecases.CountriesUseCase
import java.util.Locale

/**
 * The Context is held for the life of the view model and is used only to resolve the color of the
 * error row.
 */
@SuppressLint("StaticFieldLeak")
internal class CountriesViewModel(
    private val context: Context,
    private val countriesUseCase: CountriesUseCase,
    private val countriesItemBuilder: CountryListBuilder
) : BaseViewModel<CountriesViewModel.CountriesIntention, CountriesViewModel.State, CountriesViewModel.CountriesEffect>() {

    /**
     * items are the rows on screen; countries is the last successful non-empty fetch and stays
     * empty until one arrives.
     */
    data class State(
        internal val items: List<Item> = emptyList(),
        internal val countries: List<CountryDTO> = emptyList()
    )

    sealed class CountriesIntention {
        object Load : CountriesIntention()
        class SetCountries(val countries: List<CountryDTO>) : CountriesIntention()
        class Search(val text: String) : CountriesIntention()
        class SelectCountry(val code: String) : CountriesIntention()
        object Reset : CountriesIntention()
        class ShowError(val item: ErrorItem) : CountriesIntention()
        class SetItems(val items: List<Item>) : CountriesIntention()
    }
    sealed class CountriesEffect

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    // Placeholder items shown while countries are loading
    private val items = mutableListOf<Item>().apply {
        repeat(10) { add(ContainerItem()) }
    }

    override fun reduce(wish: CountriesIntention): State {
        val currentState = state.value
        val newState = when (wish) {
            is CountriesIntention.Load -> {
                // Sets the placeholder rows right away and starts the fetch as a side effect. The
                // null code means no language code is passed, and since null differs from the
                // English code, a 403 here can still retry in English.
                currentState.copy(items = items.also { getCountries(null) })
            }
            is CountriesIntention.Reset -> {
                // Rebuilds the full list from the stored countries, which drops any search filter.
                val items = countriesItemBuilder.buildCountryItems(currentState.countries)
                currentState.copy(items = items)
            }
            is CountriesIntention.SetCountries -> {
                currentState.copy(countries = wish.countries)
            }
            is CountriesIntention.SelectCountry -> {
                // The state is returned unchanged, and the selection goes only to the builder
                // call.
                countriesItemBuilder.selectCountry(currentState.countries, wish.code)
                currentState
            }
            is CountriesIntention.Search -> {
                // The filtered rows arrive later through the SetItems intention that updateItems
                // queues.
                updateItems(currentState.countries, wish.text)
                currentState.copy(items = items)
            }
            is CountriesIntention.SetItems -> {
                currentState.copy(items = wish.items)
            }
            is CountriesIntention.ShowError -> {
                currentState.copy(items = listOf(wish.item))
            }
        }
        return newState
    }

    private fun getCountries(code: String?) {
        viewModelScope.launch {
            val result = countriesUseCase.getCountries(code)
            result.onSuccess {
                // An empty success counts as an error, so a row built around a bare Throwable
                // replaces the placeholders.
                if (it.isNotEmpty()) {
                    val items = countriesItemBuilder.buildCountryItems(it)
                    // SetCountries is queued before SetItems, so the stored countries are sent
                    // ahead of the real rows that replace the placeholders.
                    intentions.send(CountriesIntention.SetCountries(it))
                    intentions.send(CountriesIntention.SetItems(items))
                } else {
                    intentions.send(
                        CountriesIntention.ShowError(
                            ErrorItem(
                                Throwable(),
                                color = context.getColorFromAttr(R.attr.ta_elevationSurface2)
                            )
                        )
                    )
                }
            }

            result.onFailure {
                // On a 403 the fetch is repeated with the English language code, and other errors
                // are shown at once. If the English request also returns 403, the error is shown.
                if (it is NetworkError.HttpStatusError && it.statusCode == 403 && code != Locale.ENGLISH.language) {
                    // The retry launches a separate coroutine in viewModelScope, and this one ends
                    // without sending anything.
                    getCountries(Locale.ENGLISH.language)
                } else {
                    intentions.send(
                        CountriesIntention.ShowError(
                            ErrorItem(
                                it,
                                color = context.getColorFromAttr(R.attr.ta_elevationSurface2)
                            )
                        )
                    )
                }
            }
        }
    }

    private fun updateItems(countries: List<CountryDTO>, text: String) {
        val items = countriesItemBuilder.filterCountries(countries, text)
        // A result holding just one SpacerItem has no country rows, so it counts as no matches and
        // a single empty-state row is shown instead.
        if (items.size == 1 && items.single() is SpacerItem) {
            val errorItem = EmptyStateItem(
                icon = R.drawable.ta_img_zero_data,
                title = R.string.ta_default_zero_data_title,
                subtitle = R.string.ta_default_zero_data_subtitle
            )
            // trySend is used because this runs inside reduce rather than a coroutine; its result
            // is ignored, so if the channel refuses the element the rows stay as they were.
            intentions.trySend(CountriesIntention.SetItems(listOf(errorItem)))
        } else {
            intentions.trySend(CountriesIntention.SetItems(items))
        }
    }
}
