/*
 * Renders the sort row on the filters screen. create inflates the row, attaches its Dagger
 * component and hands it a shimmer animator before the presenter is requested. Initialized models
 * show the chosen sort, its checked state and an optional location pin at full alpha.
 * Not-initialized models show the placeholder dimmed and disabled, and shimmer only while loading.
 */
package com.calbelor.ui.screen.filters.sort

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import cyvatix.common.ui.util.getDrawable
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.getFloatDimension
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_sort.view.*

class SortItemView(context: Context, attrs: AttributeSet) :
    MvpConstraintLayout<SortItemContract.View, SortItemPresenter>(context, attrs),
    SortItemContract.View {

    // Must be set before createPresenter runs, or the lateinit access throws; create sets it right
    // after inflation.
    lateinit var component: SortItemComponent

    // Loaded the first time the pin is shown and then cached; NONE skips locking, so access is
    // assumed to come from a single thread.
    private val locationPinIcon by lazy(LazyThreadSafetyMode.NONE) {
        getDrawable(R.drawable.hl_ic_sort_item_location)
    }

    override fun createPresenter(): SortItemPresenter = component.presenter()

    // While the row is disabled, every intercepted touch event shows the uncompleted-search toast,
    // and interception itself is left to the default behaviour.
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun bindTo(viewModel: SortItemViewModel) {
        when (viewModel) {
            is SortItemViewModel.Initialized -> bindToInitialized(viewModel)
            is SortItemViewModel.NotInitialized -> bindToNotInitialized(viewModel)
        }
    }

    private fun bindToInitialized(viewModel: SortItemViewModel.Initialized) {
        labelView.apply {
            text = viewModel.title
            setChecked(viewModel.enabled)
            compoundDrawable = if (viewModel.showLocationPin) locationPinIcon else null
        }
        shimmerLayout.setActive(false)
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
        // onInterceptTouchEvent reads this flag to decide whether to show the toast.
        isEnabled = true
    }

    private fun bindToNotInitialized(viewModel: SortItemViewModel.NotInitialized) {
        labelView.apply {
            text = viewModel.title
            setChecked(false)
            compoundDrawable = null
        }
        shimmerLayout.setActive(viewModel.isLoading)
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
        isEnabled = false
    }

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): SortItemView {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_sort, parent, false) as SortItemView
            view.component = DaggerSortItemComponent.factory().create(filtersComponent)
            // The shimmer runs on the caller's animator rather than on one owned by this view.
            view.shimmerLayout.setValueAnimator(shimmerAnimator)
            return view
        }
    }

    override fun viewClicks(): Observable<Unit> = singleClicks()
}
