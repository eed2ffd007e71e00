/*
 * Filter-list row that shows the agencies filter and opens the agencies picker when tapped. Create
 * it only through create, which inflates the layout, builds the Dagger component and gives the
 * caller's shimmer animator to the row's ShimmerLayout. createPresenter reads component, so the
 * component must be set before a presenter is requested.
 */
package com.calbelor.ui.screen.filters.agencies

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

class AgenciesFilterView(context: Context, attrs: AttributeSet) :
    MultiChoiceFilterMvpView<AgenciesFilterContract.View, AgenciesFilterPresenter>(context, attrs),
    AgenciesFilterContract.View {
    /**
     * This is assigned only in create; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: AgenciesFilterComponent

    override val title: String = getString(R.string.hl_filter_agencies)

    override fun createPresenter(): AgenciesFilterPresenter = component.presenter()

    override fun onClick() {
        presenter.chooseAgencies()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): AgenciesFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout root must be an AgenciesFilterView or the cast throws ClassCastException.
            // With attachToRoot false, the caller has to add the view to the parent.
            return (inflater.inflate(R.layout.hl_item_filter_agencies, parent, false) as AgenciesFilterView)
                .apply {
                    component = DaggerAgenciesFilterComponent.factory().create(filtersComponent)
                    // The shimmer runs on the animator passed in by the caller rather than on one
                    // of its own.
                    findViewById<ShimmerLayout>(R.id.shimmerLayout).apply { setValueAnimator(shimmerAnimator) }
                }
        }
    }
}
