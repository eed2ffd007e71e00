/*
 * Builds the panel's row of text buttons from a MenuBuilder. initialize stores the menu, and
 * buildMenuView clears the row and adds one TextView for each visible item, in the menu's order. A
 * click on a button runs that item through the menu's performItemAction. The row's enabled state
 * is copied into its buttons when they are built and again on every setEnabled call.
 */
package cyvatix.common.ui.widget.fap

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.widget.TextViewCompat

/**
 * The row of the panel's actions: one text button with its icon for each visible menu item, with
 * [dividerDrawable] between them.
 */
@SuppressLint("RestrictedApi", "ViewConstructor")
class FloatingActionPanelMenuView(
    context: Context,
    @StyleRes private val textAppearanceId: Int,
    private val textColors: ColorStateList?,
    private val iconTintList: ColorStateList?,
    dividerDrawable: Drawable?
) : LinearLayout(context) {

    var presenter: FloatingActionPanelMenuPresenter? = null

    private var menu: MenuBuilder? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        if (dividerDrawable != null) {
            this.dividerDrawable = dividerDrawable
            showDividers = SHOW_DIVIDER_MIDDLE
        }
    }

    fun initialize(menu: MenuBuilder) {
        this.menu = menu
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
    }

    /** Makes the buttons again from the visible items of the menu. */
    fun buildMenuView() {
        // The row is cleared before the null check, so without a menu it ends up empty rather than
        // showing old buttons.
        removeAllViews()
        val menu = menu ?: return
        // Each button is as wide as its content and as tall as the row.
        menu.visibleItems.forEach { item -> addView(createItemView(menu, item), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)) }
    }

    private fun createItemView(menu: MenuBuilder, item: MenuItemImpl): TextView =
        TextView(context).apply {
            id = item.itemId
            TextViewCompat.setTextAppearance(this, textAppearanceId)
            textColors?.let(::setTextColor)
            text = item.title
            // Falls back to the title, so the button is still read out when the item has no
            // description.
            contentDescription = item.contentDescription ?: item.title
            gravity = Gravity.CENTER
            // This is 16 dp: at density 2.0 it gives 32 px of padding on each side and 16 px
            // between the icon and the text.
            val padding = (resources.displayMetrics.density * ITEM_PADDING_DP).toInt()
            setPadding(padding, 0, padding, 0)
            compoundDrawablePadding = padding / 2
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)
            iconTintList?.let { TextViewCompat.setCompoundDrawableTintList(this, it) }
            isEnabled = this@FloatingActionPanelMenuView.isEnabled && item.isEnabled
            setOnClickListener { menu.performItemAction(item, 0) }
        }

    private companion object {
        const val ITEM_PADDING_DP = 16f
    }
}
