package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import app.flights.ticketcard.FlightsTitleItem
import app.flights.ticketcard.SearchResultsLastItem
import app.flights.ticketcard.ShowAllFlightsItem
import app.flights.ticketcard.StraightFlightCheapestItem
import app.flights.ticketcard.StraightFlightItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultViewModel {

    /**
     * Проверяет, относится ли элемент к одному из перечисленных типов элементов списка.
     */
    private object PriceComparator : Function1<Item, Boolean> {
        /**
         * Matches by runtime type, so subclasses of these four types also pass; every other Item
         * gives false.
         */
        override fun invoke(item: Item): Boolean {
            return when (item) {
                is StraightFlightCheapestItem, is StraightFlightItem, is FlightsTitleItem, is ShowAllFlightsItem -> {
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Проверяет, является ли элемент последним элементом результатов поиска.
     */
    private object TimeComparator : Function1<Item, Boolean> {
        /**
         * True only for SearchResultsLastItem and its subclasses.
         */
        override fun invoke(item: Item): Boolean = item is SearchResultsLastItem
    }

    /**
     * Возвращает полученный список билетов без изменений.
     */
    private class FavoriteCombiner {
        /**
         * @param prefs Состояние (не используется).
         * @param tickets Список билетов.
         * @return Тот же список билетов.
         */
        suspend operator fun invoke(
            prefs: SearchResultViewModel.State,
            tickets: List<TicketsInfo>,
        ): List<TicketsInfo> = tickets
    }

    /**
     * Поток, сообщающий для каждого списка билетов, содержит ли он текущий билет из состояния.
     */
    private class FavoriteFlow(
        /**
         * Исходный поток списков билетов.
         */
        private val flow: Flow<List<TicketsInfo>>,
        /**
         * Модель, из состояния которой берётся текущий билет.
         */
        private val viewModel: SearchResultViewModel,
    ) : Flow<Boolean> {
        /**
         * Cold: every collect starts a new collection of the source flow, emitting one Boolean per
         * list, in the same order.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(TicketsContainsCollector(collector, viewModel))
        }
    }

    /**
     * Передаёт дальше признак того, содержит ли список текущий билет из состояния.
     */
    private class TicketsContainsCollector(
        /**
         * Получатель результата.
         */
        private val flow: FlowCollector<Boolean>,
        /**
         * Модель, из состояния которой берётся текущий билет.
         */
        private val viewModel: SearchResultViewModel,
    ) : FlowCollector<List<TicketsInfo>> {
        /**
         * @param tickets Список билетов.
         */
        override suspend fun emit(tickets: List<TicketsInfo>) {
            // The state is read when each list arrives, not when collection starts, so a later
            // state change affects later lists. Uses equals of TicketsInfo; an empty list gives
            // false.
            flow.emit(tickets.contains(viewModel.state.value.searchTickets))
        }
    }

    /**
     * Поток, преобразующий каждый индекс в список элементов.
     */
    private class PrefsFlow(
        /**
         * Исходный поток индексов.
         */
        private val flow: Flow<Int>,
        /**
         * Модель, строящая элементы по индексу.
         */
        private val viewModel: SearchResultViewModel,
    ) : Flow<List<Item>> {
        /**
         * Cold: every collect re-collects the index flow, emitting one list per index, in the same
         * order.
         */
        override suspend fun collect(collector: FlowCollector<List<Item>>) {
            flow.collect(TicketsByIndexCollector(collector, viewModel))
        }
    }

    /**
     * Передаёт дальше список элементов, построенный по полученному индексу.
     */
    private class TicketsByIndexCollector(
        /**
         * Получатель списка элементов.
         */
        private val flow: FlowCollector<List<Item>>,
        /**
         * Модель, строящая элементы по индексу.
         */
        private val viewModel: SearchResultViewModel,
    ) : FlowCollector<Int> {
        /**
         * @param index Индекс текущего элемента.
         */
        override suspend fun emit(index: Int) {
            // buildItems runs on the collector's coroutine for every index, so a repeated index
            // builds its items again rather than reusing them.
            flow.emit(viewModel.buildItems(index))
        }
    }

    /**
     * Возвращает текущий билет из состояния.
     */
    private object StateFieldSelector : Function1<SearchResultViewModel.State, TicketsInfo> {
        override fun invoke(state: SearchResultViewModel.State): TicketsInfo = state.searchTickets
    }

}
