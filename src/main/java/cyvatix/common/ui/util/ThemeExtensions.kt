package cyvatix.common.ui.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * Resolves a colour attribute of the theme: a plain colour value as it is, a colour (or colour
 * state list) resource as its default colour.
 */
@ColorInt
fun Resources.Theme.getThemeAttribute(@AttrRes attrResId: Int): Int {
    val value = TypedValue()
    resolveAttribute(attrResId, value, true)
    return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT || value.resourceId == 0) {
        value.data
    } else {
        resources.getColor(value.resourceId, this)
    }
}
