/*
 * Base for checkable target rows: set up once in init with full width, 16dp padding on every side,
 * the theme's single-choice indicator as check mark, and a click listener. Subclasses call bind on
 * each rebind, which stores the target the listener reports as OnTargetClick into the shared
 * relay.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker.item

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * A tappable row of one distance target, checked when it is the target in use; a tap reports
 * the target.
 */
abstract class TargetRowView(
    context: Context,
    private val viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>
) : AppCompatCheckedTextView(context) {

    /**
     * Null until the first bind; a tap before that sends nothing.
     */
    private var target: DistanceTarget? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.listChoiceIndicatorSingle, outValue, true)
        // A resourceId of 0 means the attribute did not resolve to a resource, and then no check
        // mark drawable is set here.
        if (outValue.resourceId != 0) setCheckMarkDrawable(outValue.resourceId)
        // Reads target when tapped, not when set up, so a reused row reports its current target.
        setOnClickListener { target?.let { viewActions.accept(DistanceTargetPickerView.ViewAction.OnTargetClick(it)) } }
    }

    protected fun bind(target: DistanceTarget, title: String, isSelected: Boolean) {
        this.target = target
        text = title
        // Selection shows only through the check state; the row is still tappable when checked.
        isChecked = isSelected
    }
}
