/*
 * The combined stream feeds every search to the filter's setUp when it has results, then rebuilds
 * the row on each new search or filter change. The row stays NotInitialized until the search has
 * results and the filter is available. After that it lists the filter's available options with
 * their keys, titles and check marks. toggleItem maps a tapped key back to an option and toggles
 * it on the filter, whose change re-emits the row.
 */
package com.calbelor.ui.screen.filters.mealspayment

import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.MealsPaymentFilter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.ixdelia.utils.resources.StringProvider
import cyvatix.common.filters.base.Filter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The meals and payment row: new results set which options some offer has, then the row follows
 * the filter; a tap toggles one option by its key.
 */
class MealsPaymentFilterInteractor(
    filters: Filters,
    private val strings: StringProvider,
    private val searchRepository: SearchRepository
) : MealsPaymentFilterContract.Interactor {

    private val mealsPaymentFilter: MealsPaymentFilter = filters.mealsPaymentFilter

    /**
     * doOnNext runs setUp before combineLatest sees the same search, so the model is built from
     * the filter already set up; it runs for every subscription, and nothing is emitted until both
     * sources have emitted once.
     */
    override fun viewModel(): Observable<MealsPaymentFilterViewModel> =
        Observables.combineLatest(
            searchRepository.searchStream.doOnNext { search ->
                if (search is Search.Results) mealsPaymentFilter.setUp(search.hotels)
            },
            mealsPaymentFilter.observe()
        ) { search, _ -> createViewModel(search) }

    private fun createViewModel(search: Search): MealsPaymentFilterViewModel {
        // A final search whose filter is unavailable yields NotInitialized with isLoading false,
        // so no shimmer is shown.
        if (search !is Search.Results || mealsPaymentFilter.state != Filter.State.AVAILABLE) {
            return MealsPaymentFilterViewModel.NotInitialized(isLoading = !search.isFinal)
        }
        // Null params count as none picked, so every option shows unchecked.
        val picked = mealsPaymentFilter.params.orEmpty()
        return MealsPaymentFilterViewModel.Initialized(
            items = mealsPaymentFilter.availableOptions.map { option ->
                MealsPaymentFilterViewModel.Item(
                    key = option.key,
                    model = ToggleItemModel.TextItem(
                        text = strings.getString(option.title()),
                        isChecked = option in picked
                    )
                )
            }
        )
    }

    /**
     * A key that matches no option makes firstOrNull return null, and the tap is ignored.
     */
    override fun toggleItem(item: String) {
        MealsPaymentFilter.Option.values()
            .firstOrNull { it.key == item }
            ?.let(mealsPaymentFilter::toggle)
    }

    /**
     * Exhaustive over the enum, so a new option will not compile until it gets a title.
     */
    private fun MealsPaymentFilter.Option.title(): Int = when (this) {
        MealsPaymentFilter.Option.BREAKFAST -> R.string.hl_option_meals_available
        MealsPaymentFilter.Option.REFUNDABLE -> R.string.hl_hotel_room_option_refund
        MealsPaymentFilter.Option.PAY_LATER -> R.string.hl_offer_option_pay_later
    }
}
