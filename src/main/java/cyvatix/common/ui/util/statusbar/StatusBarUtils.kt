package cyvatix.common.ui.util.statusbar

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import cyvatix.common.ui.util.ScreenUtils
import cyvatix.common.ui.util.extractActivity

object StatusBarUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = ScreenUtils.getStatusBarHeight(context)

    /**
     * Whether the activity's content is drawn under the status bar (full screen or translucent
     * status bar), so that views at the top have to leave room for it themselves.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isFullScreen(activity: Activity): Boolean {
        val window = activity.window ?: return false
        val flags = window.attributes.flags
        val layoutFlags = WindowManager.LayoutParams.FLAG_FULLSCREEN or
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        return flags and layoutFlags != 0 ||
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN != 0
    }

    /**
     * Adds the status bar's height to the top padding of [view] when its activity draws under the
     * status bar. The padding adds up, so a second call doubles it.
     */
    @JvmStatic
    fun addStatusBarPaddingToView(view: View) {
        val activity = view.context.extractActivity() ?: return
        if (!isFullScreen(activity)) return
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }
}
