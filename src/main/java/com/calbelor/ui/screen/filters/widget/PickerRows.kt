package com.calbelor.ui.screen.filters.widget

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import com.calbelor.core.R

/**
 * Adds a row of a picker over the filters: [title] with a radio mark ([multiple] false) or a
 * check box, checked when [checked]; a tap runs [onClick].
 */
fun LinearLayout.addPickerRow(title: String, checked: Boolean, multiple: Boolean, onClick: () -> Unit) {
    addView(AppCompatCheckedTextView(context).apply {
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        val outValue = TypedValue()
        val mark = if (multiple) android.R.attr.listChoiceIndicatorMultiple else android.R.attr.listChoiceIndicatorSingle
        context.theme.resolveAttribute(mark, outValue, true)
        if (outValue.resourceId != 0) setCheckMarkDrawable(outValue.resourceId)
        text = title
        isChecked = checked
        setOnClickListener { onClick() }
    }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Adds a thin line between groups of picker rows.
 */
fun LinearLayout.addPickerDivider() {
    addView(View(context).apply { setBackgroundColor(ContextCompat.getColor(context, R.color.hl_filter_divider)) }, ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.density.toInt())
}
