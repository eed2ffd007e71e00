package com.calbelor.ui.utils.kotlin

import android.view.Menu
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints the icons of every item in the menu. Each icon is wrapped and mutated first, so the tint
 * does not leak to other users of the same drawable.
 */
fun Menu.setTintCompat(@ColorInt color: Int) {
    for (index in 0 until size()) {
        val item = getItem(index)
        val icon = item.icon ?: continue
        val wrapped = DrawableCompat.wrap(icon).mutate()
        DrawableCompat.setTint(wrapped, color)
        item.icon = wrapped
    }
}
