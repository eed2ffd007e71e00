package com.calbelor.ui.screen.filters.widget.multichoice

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.view.layout.MvpFrameLayout
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.utils.kotlin.format
import com.calbelor.utils.kotlin.getFloatDimension

/**
 * Multi-choice filter row with its own presenter (agencies, chains, districts): a title and a
 * label with how many options are checked, or "any"/"all". The row is dimmed and refuses clicks
 * until the search has results; a click opens the full list through [onClick].
 */
abstract class MultiChoiceFilterMvpView<V : MvpView, P : MvpPresenter<V>>(
    context: Context,
    attrs: AttributeSet
) : MvpFrameLayout<V, P>(context, attrs) {

    abstract val title: String

    private val labelView: FilterLabelView
    private val shimmerLayout: ShimmerLayout

    init {
        inflate(context, R.layout.hl_view_filter_multi_choice, this)
        labelView = findViewById(R.id.labelView)
        shimmerLayout = findViewById(R.id.shimmerLayout)
        isClickable = true
        background = ContextCompat.getDrawable(context, R.color.hl_filter_item_background)

        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The title is read here, after the subclass has set it up.
        findViewById<TextView>(R.id.titleView).text = title
        setOnClickListener { onClick() }
    }

    abstract fun onClick()

    /**
     * A disabled row still sees touches, so the toast can tell why it does not react.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun bindTo(viewModel: MultiChoiceFilterModel) {
        when (viewModel) {
            is MultiChoiceFilterModel.NotInitialized -> bindToNotInitialized(viewModel)
            is MultiChoiceFilterModel.Initialized -> bindToInitialized(viewModel)
        }
    }

    private fun bindToNotInitialized(viewModel: MultiChoiceFilterModel.NotInitialized) {
        labelView.isChecked = false
        labelView.text = getString(R.string.hl_filters_multi_choice_any)
        shimmerLayout.setActive(viewModel.isLoading)
        isEnabled = false
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    }

    private fun bindToInitialized(viewModel: MultiChoiceFilterModel.Initialized) {
        val items = viewModel.items.filterIsInstance<MultiChoiceFilterModel.Item>()
        val selectedCount = items.count { it.checked }
        // No option checked means the filter lets every hotel through, the same as "any".
        val isAny = selectedCount == 0
        val isAll = selectedCount == items.size

        labelView.isChecked = !isAny
        labelView.text = when {
            isAny -> getString(R.string.hl_filters_multi_choice_any)
            isAll -> getString(R.string.hl_filters_multi_choice_all)
            else -> selectedCount.format()
        }
        shimmerLayout.setActive(false)
        isEnabled = true
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
    }
}
