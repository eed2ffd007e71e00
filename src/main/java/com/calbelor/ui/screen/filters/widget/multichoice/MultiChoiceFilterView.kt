/*
 * Shows one multi-choice filter row: a title supplied by the subclass, a label summarizing how
 * many items are checked, and a shimmer for the loading state. Callers push state through bindTo,
 * which takes either the not-initialized path (disabled, dimmed, label set to the "any" text) or
 * the initialized path (enabled, full alpha, label built from counts). Taps go through a
 * MonkeySafeClickListener to the subclass's onClick. While the row is disabled, touches reaching
 * it also raise a toast.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.utils.kotlin.format
import com.calbelor.utils.kotlin.getFloatDimension

abstract class MultiChoiceFilterView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.hl_view_filter_multi_choice, this)
        isClickable = true
        background = ContextCompat.getDrawable(context, R.color.hl_filter_item_background)

        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        // Resolves the theme's selectableItemBackground so the standard press feedback is drawn
        // above the color background.
        foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    /**
     * onFinishInflate runs only when this view is inflated from a layout, so the title and click
     * listener are wired there.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<TextView>(R.id.titleView).text = getTitle()
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                this@MultiChoiceFilterView.onClick()
            }
        })
    }

    abstract fun onClick()

    /**
     * The toast appears on each intercepted event while disabled, but the event still goes to the
     * default FrameLayout handling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    abstract fun getTitle(): String

    fun bindTo(viewModel: MultiChoiceFilterModel) {
        when (viewModel) {
            is MultiChoiceFilterModel.NotInitialized -> bindToNotInitialized(viewModel)
            is MultiChoiceFilterModel.Initialized -> bindToInitialized(viewModel)
        }
    }

    fun bindToNotInitialized(viewModel: MultiChoiceFilterModel.NotInitialized) {
        findViewById<FilterLabelView>(R.id.labelView).text = getString(R.string.hl_filters_multi_choice_any)
        findViewById<ShimmerLayout>(R.id.shimmerLayout).setActive(viewModel.isLoading)
        // Disabling here is what routes later touches to the toast in onInterceptTouchEvent.
        isEnabled = false
        findViewById<ShimmerLayout>(R.id.shimmerLayout).alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    }

    fun bindToInitialized(viewModel: MultiChoiceFilterModel.Initialized) {
        // Only Item entries are counted, and other entries in items are ignored. With 5 Items and
        // 2 checked the label is "2"; with 0 checked it is "any"; with 5 checked it is "all". With
        // no Items at all both counts are 0, and isAny wins because it is tested first.
        val selectedCount = viewModel.items.count { it is MultiChoiceFilterModel.Item && it.checked }
        val totalCount = viewModel.items.count { it is MultiChoiceFilterModel.Item }
        val isAll = selectedCount == totalCount
        val isAny = selectedCount == 0

        findViewById<FilterLabelView>(R.id.labelView).isChecked = !isAny

        findViewById<FilterLabelView>(R.id.labelView).text = when {
            isAny -> getString(R.string.hl_filters_multi_choice_any)
            isAll -> getString(R.string.hl_filters_multi_choice_all)
            else -> selectedCount.format()
        }

        findViewById<ShimmerLayout>(R.id.shimmerLayout).setActive(false)
        isEnabled = true
        findViewById<ShimmerLayout>(R.id.shimmerLayout).alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
    }
}
