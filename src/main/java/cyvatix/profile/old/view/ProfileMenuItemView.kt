package cyvatix.profile.old.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A row of the old profile's menus: its text comes from the layout's android:text, a tap goes to
 * the click listener.
 */
class ProfileMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_VERTICAL
        minHeight = (MIN_HEIGHT_DP * resources.displayMetrics.density).toInt()
        isClickable = true
        isFocusable = true
    }

    private companion object {
        const val MIN_HEIGHT_DP = 48
    }
}
