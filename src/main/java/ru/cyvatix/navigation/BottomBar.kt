package ru.cyvatix.navigation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import cyvatix.common.navigation.Tab
import ru.cyvatix.R

/**
 * The main screen's tab bar: one button per tab, with the tab's id as the button's view id, an
 * icon, a label and a badge counter.
 */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var tabs: List<Tab> = emptyList()
    private var onTabSelected: ((Tab) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setUpTabs(tabs: List<Tab>) {
        this.tabs = tabs
        removeAllViews()
        tabs.forEach { tab -> addView(createTabView(tab), LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
    }

    /**
     * Called on every tap, the selected tab included; selection is shown only through selectTab.
     */
    fun setOnTabSelectedListener(listener: (Tab) -> Unit) {
        onTabSelected = listener
    }

    fun selectTab(tab: Tab) {
        tabs.forEach { findViewById<View>(it.id)?.isSelected = it == tab }
    }

    /**
     * No badge for a count of zero or less.
     */
    fun changeTabBadgeCounter(tab: Tab, count: Int) {
        val badge = findViewById<View>(tab.id)?.findViewWithTag<TextView>(BADGE_TAG) ?: return
        badge.text = if (count > MAX_BADGE) "$MAX_BADGE+" else count.toString()
        badge.isVisible = count > 0
    }

    private fun createTabView(tab: Tab): View = FrameLayout(context).apply {
        id = tab.id
        isClickable = true
        isFocusable = true
        setOnClickListener { onTabSelected?.invoke(tab) }

        val label = TextView(context).apply {
            text = if (tab.titleRes != 0) context.getString(tab.titleRes) else tab.title
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, LABEL_TEXT_SP)
            if (tab.iconRes != 0) setCompoundDrawablesWithIntrinsicBounds(0, tab.iconRes, 0, 0)
            // label and icon in the selected tab's colour while their button is selected
            setTextColor(ContextCompat.getColorStateList(context, R.color.bottom_bar_item_tint))
            TextViewCompat.setCompoundDrawableTintList(this, textColors)
            // The label follows the selection of its button.
            isDuplicateParentStateEnabled = true
        }
        addView(label, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))

        val badge = TextView(context).apply {
            tag = BADGE_TAG
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, BADGE_TEXT_SP)
            isVisible = false
        }
        addView(badge, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END
        ))
    }

    private companion object {
        const val BADGE_TAG = "badge"
        const val MAX_BADGE = 99
        const val LABEL_TEXT_SP = 12f
        const val BADGE_TEXT_SP = 10f
    }
}
