package com.calbelor.ui.screen.filters.name

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpFrameLayout
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.getFloatDimension
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_filter_hotel_name.view.*

/**
 * The hotel name row: its label shows the picked name (a tap on it clears the filter) or "any";
 * a tap on the row opens the hotel name picker.
 */
class HotelNameFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpFrameLayout<HotelNameFilterContract.View, HotelNameFilterPresenter>(context, attrs),
    HotelNameFilterContract.View {

    /**
     * Set by create() straight after inflation, before the presenter is asked for.
     */
    private lateinit var component: HotelNameFilterComponent

    override fun createPresenter(): HotelNameFilterPresenter = component.presenter()

    override fun bindTo(viewModel: HotelNameFilterViewModel) {
        val name = (viewModel as? HotelNameFilterViewModel.Initialized)?.hotelName
        labelView.isChecked = name != null
        labelView.text = name ?: getString(R.string.hl_filters_multi_choice_any)
        // An unpicked label lets its taps through to the row.
        labelView.isClickable = name != null
        isEnabled = viewModel is HotelNameFilterViewModel.Initialized
        alpha = context.getFloatDimension(if (isEnabled) R.dimen.hl_enabled_alpha else R.dimen.hl_disabled_alpha)
    }

    override fun clicks(): Observable<Unit> = singleClicks()

    override fun clearClicks(): Observable<Unit> = labelView.observeClicks()

    companion object {
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): HotelNameFilterView =
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_item_filter_hotel_name, parent, false) as HotelNameFilterView)
                .apply { component = DaggerHotelNameFilterComponent.factory().create(filtersComponent) }
    }
}
