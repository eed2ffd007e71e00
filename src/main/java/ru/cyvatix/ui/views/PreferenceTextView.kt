package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A settings row: the name of the preference (the `android:text` of the layout) over its current
 * value, which the screen sets with [setValue]. The whole row is clickable.
 */
class PreferenceTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val valueView = TextView(context)

    init {
        orientation = VERTICAL
        isClickable = true
        isFocusable = true
        val styled = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0)
        titleView.text = styled.getText(0)
        styled.recycle()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE_SP)
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, VALUE_TEXT_SIZE_SP)
        valueView.alpha = VALUE_ALPHA
        addView(titleView)
        addView(valueView)
    }

    fun setValue(value: String) {
        valueView.text = value
    }

    private companion object {
        const val TITLE_TEXT_SIZE_SP = 16f
        const val VALUE_TEXT_SIZE_SP = 14f
        const val VALUE_ALPHA = 0.6f
    }
}
