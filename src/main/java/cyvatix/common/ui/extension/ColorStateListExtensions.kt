package cyvatix.common.ui.extension

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/**
 * A list with one color for every state.
 */
fun colorStateListOf(@ColorInt color: Int): ColorStateList = ColorStateList.valueOf(color)

/**
 * A list from (states to color) pairs; the first pair whose states match wins, so the empty
 * state set goes last.
 */
fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList =
    ColorStateList(
        mapping.map { (states, _) -> states }.toTypedArray(),
        mapping.map { (_, color) -> color }.toIntArray()
    )
