/*
 * Builds the Dagger picker component that the Choice asks for and redraws every row on each model
 * from its presenter. create sets choice before the fragment is shown, and both createPresenter
 * and onViewCreated read it. Taps go to the presenter as items that already carry the checked
 * state they should take. The next model from the shared filter then redraws the list.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import android.os.Bundle
import android.view.View
import cyvatix.common.android.FragmentArgumentDelegate
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.agencies.choice.DaggerAgenciesPickerComponent
import com.calbelor.ui.screen.filters.agencies.choice.DaggerAgenciesPickerDependenciesComponent
import com.calbelor.ui.screen.filters.chain.choice.DaggerChainsPickerComponent
import com.calbelor.ui.screen.filters.chain.choice.DaggerChainsPickerDependenciesComponent
import com.calbelor.ui.screen.filters.districts.choice.DaggerDistrictsPickerComponent
import com.calbelor.ui.screen.filters.districts.choice.DaggerDistrictsPickerDependenciesComponent
import com.calbelor.ui.screen.filters.widget.addPickerDivider
import com.calbelor.ui.screen.filters.widget.addPickerRow
import com.calbelor.utils.di.CoreUtilsComponent
import kotlinx.android.synthetic.main.hl_fragment_filter_picker.*

/**
 * The full list of a multi-choice filter's options (agencies, chains or districts) over the
 * filters; each tap toggles an option at once.
 */
class MultiChoicePickerFragment :
    BaseMvpFragment<MultiChoicePickerView, MultiChoicePickerPresenter, Any>(),
    MultiChoicePickerView {

    // title is the string resource shown as the picker's heading.
    enum class Choice(val title: Int) {
        AGENCIES(R.string.hl_filter_agencies),
        CHAINS(R.string.hl_filter_chains),
        DISTRICTS(R.string.hl_filter_districts)
    }

    private var choice by FragmentArgumentDelegate<Choice>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_filter_picker

    /**
     * Each picker's component is built on the app-wide APIs, as the other pickers over the filters
     * are; its presenter works on the same filters as the filter row.
     */
    override fun createPresenter(): MultiChoicePickerPresenter {
        // The four app-wide APIs are fetched once and passed to whichever dependencies component
        // the choice needs.
        val applicationApi = ApplicationComponent.get()
        val coreUtilsApi = CoreUtilsComponent.get()
        val coreFiltersApi = CoreFiltersComponent.get()
        val calbelorSdkApi = CalbelorSdkComponent.get()
        // The when covers every Choice, so adding a Choice requires a new branch here.
        return when (choice) {
            Choice.AGENCIES -> DaggerAgenciesPickerComponent.factory().create(
                DaggerAgenciesPickerDependenciesComponent.factory().create(applicationApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi)
            ).presenter()
            Choice.CHAINS -> DaggerChainsPickerComponent.factory().create(
                DaggerChainsPickerDependenciesComponent.factory().create(applicationApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi)
            ).presenter()
            Choice.DISTRICTS -> DaggerDistrictsPickerComponent.factory().create(
                DaggerDistrictsPickerDependenciesComponent.factory().create(applicationApi, coreUtilsApi, coreFiltersApi, calbelorSdkApi)
            ).presenter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pickerTitle.setText(choice.title)
    }

    // Rows are cleared on every bind so that a new model replaces them instead of adding to them.
    // A NotInitialized model leaves the list empty.
    override fun bindTo(viewModel: MultiChoiceFilterModel) {
        pickerItems.removeAllViews()
        (viewModel as? MultiChoiceFilterModel.Initialized)?.items.orEmpty().forEach { item ->
            when (item) {
                MultiChoiceFilterModel.Group -> pickerItems.addPickerDivider()
                is MultiChoiceFilterModel.Item -> pickerItems.addPickerRow(item.text, item.checked, multiple = true) {
                    // The copy flips checked, giving the state the option should take. The item is
                    // the one captured at the last bind, and the next model redraws the row.
                    presenter.toggleItem(item.copy(checked = !item.checked))
                }
            }
        }
    }

    companion object {
        /**
         * choice is private, so callers set it through create.
         */
        fun create(choice: Choice) = MultiChoicePickerFragment().also { it.choice = choice }
    }
}
