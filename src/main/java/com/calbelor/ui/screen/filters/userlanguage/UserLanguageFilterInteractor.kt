/*
 * Reads and writes the user language filter's params, where null params means the filter is off.
 * viewModel rebuilds the row from the params on each emission of observe(). The two change methods
 * replace the params as a whole, and that replacement drives the next emission.
 */
package com.calbelor.ui.screen.filters.userlanguage

import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import kotlin.math.roundToInt

/**
 * The user language row: a slider of 1 to 3 languages and the less/more labels. Moving the slider
 * keeps the state picked (more, when none is); a tap on the picked label turns the filter off.
 */
class UserLanguageFilterInteractor(
    filters: Filters,
    private val strings: StringProvider
) : UserLanguageFilterContract.Interactor {

    private val userLanguageFilter: UserLanguageFilter = filters.userLanguageFilter

    override fun viewModel(): Observable<UserLanguageFilterViewModel> =
        userLanguageFilter.observe().map { createViewModel() }

    private fun createViewModel(): UserLanguageFilterViewModel {
        val params = userLanguageFilter.params
        // While the filter is off, the slider shows DEFAULT_COUNT.
        val count = params?.languagesCount ?: DEFAULT_COUNT
        val title = if (params?.state == UserLanguageFilter.Params.State.LESS) {
            R.plurals.hl_filters_user_language_title_less
        } else {
            R.plurals.hl_filters_user_language_title_more
        }
        // The plural and its number use the rounded count, so a slider at 2.4 shows the title for
        // 2.
        return UserLanguageFilterViewModel(
            title = strings.getQuantityString(title, count.roundToInt(), count.roundToInt()),
            sliderValue = count,
            lessLabelChecked = params?.state == UserLanguageFilter.Params.State.LESS,
            moreLabelChecked = params?.state == UserLanguageFilter.Params.State.MORE
        )
    }

    override fun changeSliderValue(sliderValue: Double) {
        val state = userLanguageFilter.params?.state ?: UserLanguageFilter.Params.State.MORE
        // Values are clamped to 1..3, so 5.0 becomes 3.0. The current state is kept. The first
        // move while the filter is off turns it on as MORE.
        userLanguageFilter.params = UserLanguageFilter.Params(state, sliderValue.coerceIn(MIN_COUNT, MAX_COUNT))
    }

    override fun changeState(state: UserLanguageFilter.Params.State) {
        val params = userLanguageFilter.params
        // Tapping the checked label turns the filter off. Tapping the other label switches the
        // state and keeps the count, so (MORE, 2.0) becomes (LESS, 2.0) on a LESS tap, and becomes
        // null on a MORE tap.
        userLanguageFilter.params = if (params?.state == state) {
            null
        } else {
            UserLanguageFilter.Params(state, params?.languagesCount ?: DEFAULT_COUNT)
        }
    }

    private companion object {
        const val MIN_COUNT = 1.0
        const val MAX_COUNT = 3.0
        const val DEFAULT_COUNT = 1.0
    }
}
