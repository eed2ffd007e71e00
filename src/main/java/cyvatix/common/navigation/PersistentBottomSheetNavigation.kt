package cyvatix.common.navigation

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that stays over the screen below it (collapsed or expanded) until closed; the
 * container is a view with a [BottomSheetBehavior]. One fragment at a time.
 */
class PersistentBottomSheetNavigation(
    @param:IdRes val containerId: Int
) {

    /**
     * initialState is a BottomSheetBehavior state; collapsed when null.
     */
    fun open(activity: FragmentActivity, fragment: Fragment, initialState: Int? = null) {
        activity.supportFragmentManager.commitNow(allowStateLoss = true) {
            replace(containerId, fragment, tag())
        }
        activity.findViewById<View>(containerId)?.visibility = View.VISIBLE
        behavior(activity)?.state = initialState ?: BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * False when the sheet was not open.
     */
    fun close(activity: FragmentActivity): Boolean {
        val fragment = currentFragment(activity) ?: return false
        behavior(activity)?.state = BottomSheetBehavior.STATE_HIDDEN
        activity.supportFragmentManager.commitNow(allowStateLoss = true) {
            remove(fragment)
        }
        return true
    }

    fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag())?.takeIf { it.isAdded }

    private fun tag() = "persistent_bottom_sheet_$containerId"

    private fun behavior(activity: FragmentActivity): BottomSheetBehavior<View>? =
        activity.findViewById<View>(containerId)?.let { runCatching { BottomSheetBehavior.from(it) }.getOrNull() }
}
