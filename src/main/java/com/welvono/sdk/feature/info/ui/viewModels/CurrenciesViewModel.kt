/*
 * Runs a currency list screen whose reduce changes state only on SetItems. Load, Search and
 * OpenSearch build rows through the list builder and queue them back as SetItems. Every SetItems
 * passes through decorateItems before it is stored. Its showSearch flag is true for search results
 * and false for the initial load. SelectCurrency only passes the code to the builder and leaves
 * state as it is.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.builders.CurrencyListBuilder
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem
import kotlinx.coroutines.flow.MutableStateFlow

internal class CurrenciesViewModel(
    private val currenciesItemBuilder: CurrencyListBuilder
) : BaseViewModel<CurrenciesViewModel.CurrenciesIntention, CurrenciesViewModel.State, CurrenciesViewModel.CurrenciesEffect>() {

    data class State(
        internal val items: List<Item> = emptyList(),
        internal val showSearch: Boolean = false,
    )

    sealed class CurrenciesIntention {
        object Load : CurrenciesIntention()
        class Search(val text: String) : CurrenciesIntention()
        class SelectCurrency(val code: String) : CurrenciesIntention()
        object OpenSearch : CurrenciesIntention()
        /**
         * showSearch defaults to false, and the initial load relies on that default.
         */
        class SetItems(val items: List<Item>, val showSearch: Boolean = false) : CurrenciesIntention()
    }
    sealed class CurrenciesEffect

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    override fun reduce(wish: CurrenciesIntention): State {
        var currentState = state.value
        when (wish) {
            is CurrenciesIntention.Load -> {
                loadCurrencies()
            }
            is CurrenciesIntention.SelectCurrency -> {
                currenciesItemBuilder.selectCurrency(wish.code)
            }
            is CurrenciesIntention.Search -> {
                searchCurrencies(wish.text)
            }
            is CurrenciesIntention.OpenSearch -> {
                openSearch()
            }
            is CurrenciesIntention.SetItems -> {
                // Rows are decorated here rather than where they are built, so every path that
                // queues SetItems gets the same treatment.
                currentState = currentState.copy(items = currenciesItemBuilder.decorateItems(wish.items), showSearch = wish.showSearch)
            }
        }
        return currentState
    }

    private fun openSearch() {
        val items = currenciesItemBuilder.buildCurrencyItems()
        // With no rows to search yet, it falls back to the initial load, which sends showSearch as
        // false.
        if (items.isEmpty()) {
            loadCurrencies()
        } else {
            intentions.trySend(CurrenciesIntention.SetItems(items, true))
        }
    }

    private fun searchCurrencies(text: String) {
        val items = currenciesItemBuilder.filterCurrencies(text)
        // An empty match list becomes a single empty-state row, and the search stays open.
        if (items.isEmpty()) {
            val errorItem = EmptyStateItem(
                icon = R.drawable.ta_img_zero_data_currency,
                title = R.string.ta_currency_search_zero_data_title,
                subtitle = R.string.ta_default_zero_data_subtitle
            )
            intentions.trySend(CurrenciesIntention.SetItems(listOf(errorItem), true))
        } else {
            intentions.trySend(CurrenciesIntention.SetItems(items, true))
        }
    }

    private fun loadCurrencies() {
        val items = currenciesItemBuilder.buildInitialCurrencyItems()
        intentions.trySend(CurrenciesIntention.SetItems(items))
    }
}
