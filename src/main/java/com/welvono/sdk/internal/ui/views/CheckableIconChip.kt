/*
 * A horizontal LinearLayout that implements Checkable by rebuilding itself on every state change.
 * applyState stores the icon count and the checked flag. It then picks a background from
 * TravelSdk.config.cornerType and the flag, and replaces all children with that many star icons
 * whose image and tint follow the flag. setChecked and toggle both route through applyState with
 * the stored iconCount. init only sets up layout, background and padding, so no icons are shown
 * until applyState, setChecked or toggle runs.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr

/**
 * A chip-like view that displays one or more icons and supports checked / unchecked states.
 *
 * Automatically picks the correct background, icon, and tint based on
 * the configured corner type and checked state.
 */
internal class CheckableIconChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    private var checked: Boolean = false

    /**
     * Count that setChecked and toggle reuse; before any applyState call it is 1, so toggling a
     * fresh chip draws a single star.
     */
    private var iconCount: Int = 1

    init {
        orientation = HORIZONTAL
        // Starting background is the unchecked 16dp drawable whatever the corner type; the first
        // applyState call replaces it with the right one.
        setBackgroundResource(R.drawable.ta_bg_custom_icon_chip_16dp)
        minimumHeight = 32.dp.toInt()
        setPadding(12.dp.toInt(), 8.dp.toInt(), 12.dp.toInt(), 8.dp.toInt())
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * The default re-reads the current flag, so applyState(3) only changes the count and keeps the
     * checked state; a count of 0 or less makes repeat run zero times and leaves the chip empty.
     */
    fun applyState(count: Int, checked: Boolean = this@CheckableIconChip.checked) {
        // Save current config
        iconCount = count
        this@CheckableIconChip.checked = checked

        // Determine background
        val bgRes = when (TravelSdk.config.cornerType) {
            // SHARP corners use the 2dp drawables, while DEFAULT and ROUND share the 16dp ones.
            CornerType.SHARP -> when (checked) {
                true -> R.drawable.ta_bg_custom_icon_chip_checked_2dp
                else -> R.drawable.ta_bg_custom_icon_chip_2dp
            }

            CornerType.DEFAULT,
            CornerType.ROUND,
                -> when (checked) {
                true -> R.drawable.ta_bg_custom_icon_chip_checked_16dp
                false -> R.drawable.ta_bg_custom_icon_chip_16dp
            }
        }
        setBackgroundResource(bgRes)

        // Remove all old icons
        removeAllViews()

        // Add N icons
        repeat(count) {
            // Each icon is a 16dp square; for example count 3 with checked true gives three filled
            // stars tinted with the ta_primary theme color.
            val iconView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(16.dp.toInt(), 16.dp.toInt())
                setImageResource(
                    when (checked) {
                        true -> IconVariant.StarFillIcon
                        else -> IconVariant.StarIcon
                    }.selectIcon()
                )
                // Tint is resolved from a theme attribute on every rebuild, so it follows the
                // current theme rather than a fixed color.
                context.getColorFromAttr(
                    attrColor = when (checked) {
                        true -> R.attr.ta_primary
                        else -> R.attr.ta_onSurfacePrimary
                    },
                ).let(ColorStateList::valueOf).also { setImageTintList(it) }
            }
            addView(iconView)
        }
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(isChecked: Boolean) {
        // Rebuilds every icon even when isChecked already matches the current state.
        applyState(iconCount, isChecked)
    }

    override fun toggle() {
        applyState(iconCount, !checked)
    }
}
