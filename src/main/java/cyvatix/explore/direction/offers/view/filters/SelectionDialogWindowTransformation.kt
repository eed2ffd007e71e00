package cyvatix.explore.direction.offers.view.filters

import android.view.Gravity
import android.view.Window
import android.view.WindowManager

/**
 * Places a selection dialog at the top of the screen, shifted down by translationY pixels so it
 * opens under the control that called it, and full width.
 */
object SelectionDialogWindowTransformation {

    fun apply(window: Window?, translationY: Int) {
        window ?: return
        window.setGravity(Gravity.TOP)
        window.attributes = window.attributes.apply {
            y = translationY
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }
}
