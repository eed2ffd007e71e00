/*
 * The districts filter row: a multi-choice row whose Dagger component is built from the filters
 * component in create(), whose presenter comes from that component, and whose taps go to the
 * presenter's chooseDistricts.
 */
package com.calbelor.ui.screen.filters.districts

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import cyvatix.common.ui.util.getString
import cyvatix.common.ui.widget.shimmer.ShimmerLayout

import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterMvpView

class DistrictsFilterView(context: Context, attrs: AttributeSet) :
    MultiChoiceFilterMvpView<DistrictsFilterContract.View, DistrictsFilterPresenter>(context, attrs),
    DistrictsFilterContract.View {
    /**
     * Assigned in create() straight after inflation; createPresenter depends on it, so inflating
     * this view without create() ends in an uninitialized lateinit error.
     */
    private lateinit var component: DistrictsFilterComponent

    override val title: String = getString(R.string.hl_filter_districts)

    override fun createPresenter(): DistrictsFilterPresenter = component.presenter()

    override fun onClick() {
        presenter.chooseDistricts()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): DistrictsFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Because attachToRoot is false, the returned view is the layout root itself, which
            // has to be this class; parent only gives layout params.
            return (inflater.inflate(R.layout.hl_item_filter_districts, parent, false) as DistrictsFilterView)
                .apply {
                    component = DaggerDistrictsFilterComponent.factory().create(filtersComponent)
                    // The shimmer is driven by the caller's animator.
                    findViewById<ShimmerLayout>(R.id.shimmerLayout).apply { setValueAnimator(shimmerAnimator) }
                }
        }
    }
}
