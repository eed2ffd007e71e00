/*
 * Draws a text-and-icon filter option that can show a loading shimmer. The toggle itself is a
 * TextIconToggleItemView placed inside a ShimmerLayout, which sits in this FrameLayout. bindTo
 * passes the text, icon and checked state to that inner view, and uses isLoading to switch the
 * shimmer and this view's enabled state. create builds an instance with wrap-content layout params
 * and attaches the given animator to the shimmer.
 */
package com.calbelor.ui.screen.filters.widget.toggle.item

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import cyvatix.common.ui.widget.shimmer.ShimmerLayout
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.calbelor.ui.view.recycler.ItemView

/**
 * A text and icon toggle inside a shimmer that runs on a shared animator while the item loads.
 */
class ShimmerableTextIconToggleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ItemView<ToggleItemModel.ShimmerableTextIconItem> {

    private val shimmerLayout = ShimmerLayout(context)
    private val toggleView = TextIconToggleItemView(context)

    init {
        shimmerLayout.addView(
            toggleView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        )
        addView(shimmerLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun bindTo(model: ToggleItemModel.ShimmerableTextIconItem) {
        toggleView.bind(model.text, model.iconRes, model.isChecked)
        // The shimmer follows isLoading on every bind, so a recycled view that was loading stops
        // shimmering once it is bound to a loaded item.
        shimmerLayout.isActive = model.isLoading
        // A loading item can not be toggled yet.
        isEnabled = !model.isLoading
    }

    companion object {
        fun create(parent: ViewGroup, animator: ValueAnimator): ShimmerableTextIconToggleItemView =
            ShimmerableTextIconToggleItemView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                shimmerLayout.setValueAnimator(animator)
            }
    }
}
