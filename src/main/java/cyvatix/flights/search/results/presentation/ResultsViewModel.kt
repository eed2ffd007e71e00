/*
 * Drives the flight results screen by turning search-engine results into ResultsViewState values
 * through one reactive pipeline. Once the search status first reports results, each filtered
 * result becomes a NewFilteredResults action, and scrolling to the end of the shown tickets raises
 * ticketLimit and emits NewPage. Both actions pass through updateTicketsActionRelay, are paired
 * with a search result and the search params, and are mapped on the computation scheduler into a
 * state that is pushed to stateRelay, which the view observes. ticketLimit is shared between the
 * scroll handler and that pipeline, and every subscription is added to the ViewModel's composite
 * disposable.
 */
package cyvatix.flights.search.results.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.getCompositeDisposable

import cyvatix.flights.search.engine.SearchStatus
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.engine.usecase.filtered.GetFilteredSearchResultUseCase
import cyvatix.flights.search.engine.usecase.filtered.ObserveFilteredSearchResultUseCase
import cyvatix.flights.search.engine.usecase.params.GetSearchParamsUseCase
import cyvatix.flights.search.engine.usecase.status.ObserveSearchStatusUseCase
import cyvatix.flights.search.results.presentation.mapper.ResultsViewStateMapper
import cyvatix.flights.search.results.ui.ResultsV2InitialParams

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ResultsViewModel(
    private val initialParams: ResultsV2InitialParams,
    private val observeFilteredSearchResult: ObserveFilteredSearchResultUseCase,
    private val getSearchResult: GetFilteredSearchResultUseCase,
    private val observeSearchStatus: ObserveSearchStatusUseCase,
    private val getSearchParams: GetSearchParamsUseCase,
    private val router: ResultsRouter,
    private val viewStateMapper: ResultsViewStateMapper,
) : ViewModel() {

    /**
     * Starts with an empty default state, so new observers and the read of shown tickets on a new
     * page always find a value.
     */
    private val stateRelay = BehaviorRelay.createDefault(ResultsViewState())

    private val updateTicketsActionRelay =
        BehaviorRelay.create<UpdateTicketsAction>()

    /**
     * Written by the scroll handler and read on the computation thread when filtered results are
     * mapped, so the write has to be visible across threads.
     */
    @Volatile
    private var ticketLimit: Int = 10

    init {
        observeSearchResults()
        observeUpdateTicketsAction()
    }

    /**
     * New subscribers get the latest state at once, because a BehaviorRelay replays its current
     * value.
     */
    fun observeViewState(): Observable<ResultsViewState> {
        return stateRelay
    }

    fun handleAction(action: ResultsAction) {
        when (action) {
            is ResultsAction.TicketsFullyShowed -> handleTicketsFullyShowedAction(
                lastVisibleTicketItemPosition = action.lastVisibleTicketItemPosition
            )
            ResultsAction.OpenFiltersButtonClicked -> {
                handleOpenFiltersButtonClickedAction()
            }
        }
    }

    private fun observeUpdateTicketsAction() {
        val searchSign = initialParams.searchSign
        updateTicketsActionRelay
            .map { action ->
                action to when (action) {
                    // This runs before observeOn, so the page result is fetched on the thread that
                    // accepted the action, such as the caller of handleAction.
                    UpdateTicketsAction.NewPage -> getSearchResult(searchSign)
                    is UpdateTicketsAction.NewFilteredResults -> action.result
                }
            }
            .observeOn(Schedulers.computation())
            .flatMapSingle { (action, result) ->
                val params = getSearchParams(searchSign)
                when (action) {
                    UpdateTicketsAction.NewPage -> {
                        // Keeps the tickets already shown and asks for 10 more, so the list grows
                        // page by page.
                        viewStateMapper.mapWithShown(
                            searchResult = result,
                            searchParams = params,
                            shownTickets = stateRelay.value?.tickets ?: emptyList(),
                            ticketsToAddCount = 10,
                        )
                    }
                    is UpdateTicketsAction.NewFilteredResults -> {
                        // Rebuilds the list from the new result up to the current limit; after one
                        // page load the limit is 20, so up to 20 tickets are shown.
                        viewStateMapper.map(
                            searchResult = result,
                            searchParams = params,
                            ticketsLimit = ticketLimit,
                        )
                    }
                }
            }
            .subscribe(stateRelay::accept)
            .addTo(getCompositeDisposable())
    }

    private fun handleTicketsFullyShowedAction(
        lastVisibleTicketItemPosition: Int
    ) {
        // With a limit of 10, position 9 raises the limit to 20 and requests a page, while
        // position 8 does nothing.
        if (lastVisibleTicketItemPosition >= ticketLimit - 1) {
            ticketLimit += 10
            updateTicketsActionRelay.accept(UpdateTicketsAction.NewPage)
        }
    }

    private fun handleOpenFiltersButtonClickedAction() {
        router.openFilters()
    }

    private sealed class UpdateTicketsAction {
        object NewPage : UpdateTicketsAction()

        class NewFilteredResults(val result: SearchResult) : UpdateTicketsAction() {
            /**
             * Equality and hash come only from the wrapped result, so two wrappers of equal
             * results compare equal.
             */
            override fun equals(other: Any?): Boolean {
                return this === other || (other is NewFilteredResults && result == other.result)
            }

            override fun hashCode(): Int = result.hashCode()

            override fun toString(): String = "NewFilteredResults(result=$result)"
        }
    }

    private fun observeSearchResults() {
        // Waits for the first status that has results, then switches to the stream of filtered
        // results for the same search sign.
        observeSearchStatus(searchSign = initialParams.searchSign)
            .filter(SearchStatus::hasResults)
            .firstOrError()
            .flatMapObservable { observeFilteredSearchResult(sign = initialParams.searchSign) }
            .subscribe {
                updateTicketsActionRelay.accept(UpdateTicketsAction.NewFilteredResults(result = it))
            }
            .addTo(getCompositeDisposable())
    }

}
