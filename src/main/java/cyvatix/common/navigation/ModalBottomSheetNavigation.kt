/*
 * Shows at most one fragment in a modal bottom sheet container, found again by a fixed tag.
 * Opening closes any current sheet, sets the header, adds the fragment synchronously, expands the
 * sheet and emits an OpenBottomSheetEvent. Closing hides the sheet, removes the fragment and emits
 * a CloseBottomSheetEvent. The class-based open builds the fragment with the activity's
 * FragmentFactory and then takes the same path.
 */
package cyvatix.common.navigation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commitNow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxrelay2.PublishRelay
import kotlin.reflect.KClass

/**
 * One modal bottom sheet at a time in the container, a view with a [BottomSheetBehavior] whose
 * first children are the optional header (title and subtitle); the fragment's view goes below it.
 */
class ModalBottomSheetNavigation(
    @param:IdRes val containerId: Int
) {

    val navigationEvents: PublishRelay<NavigationEvent> = PublishRelay.create()

    fun openBottomSheet(
        activity: FragmentActivity,
        fragment: Fragment,
        title: String? = null,
        subtitle: String? = null,
        showHeader: Boolean = true,
    ) {
        // A sheet already open is replaced, not stacked.
        closeBottomSheet(activity)

        // The header shows only when it is requested and there is text for it; for example,
        // showHeader true with both title and subtitle null keeps it hidden.
        activity.findViewById<View>(R.id.modal_bottom_sheet_header)?.isVisible =
            showHeader && (title != null || subtitle != null)
        activity.findViewById<TextView>(R.id.modal_bottom_sheet_title)?.apply {
            text = title
            isVisible = title != null
        }
        activity.findViewById<TextView>(R.id.modal_bottom_sheet_subtitle)?.apply {
            text = subtitle
            isVisible = subtitle != null
        }

        // commitNow makes the fragment findable by TAG before the state change and event below;
        // allowStateLoss lets it run even after the activity saved its state.
        activity.supportFragmentManager.commitNow(allowStateLoss = true) {
            add(containerId, fragment, TAG)
        }
        behavior(activity)?.state = BottomSheetBehavior.STATE_EXPANDED
        navigationEvents.accept(OpenBottomSheetEvent(fragment::class.java))
    }

    fun openBottomSheet(
        activity: FragmentActivity,
        fragmentClass: KClass<out Fragment>,
        arguments: Bundle? = null,
        title: String? = null,
        subtitle: String? = null,
        showHeader: Boolean = true,
    ) {
        val fragment = activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, fragmentClass.java.name)
            .apply { this.arguments = arguments }
        openBottomSheet(activity, fragment, title, subtitle, showHeader)
    }

    /**
     * False when no sheet was open.
     */
    fun closeBottomSheet(activity: FragmentActivity): Boolean {
        // Returning early when nothing is shown means no close event is sent; when a sheet is
        // replaced, its close event comes before the new open event.
        val fragment = currentFragment(activity) ?: return false
        behavior(activity)?.state = BottomSheetBehavior.STATE_HIDDEN
        activity.supportFragmentManager.commitNow(allowStateLoss = true) {
            remove(fragment)
        }
        navigationEvents.accept(CloseBottomSheetEvent(fragment::class.java))
        return true
    }

    fun currentFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(TAG)?.takeIf { it.isAdded }

    fun isBottomSheetOpened(activity: FragmentActivity): Boolean = currentFragment(activity) != null

    /**
     * BottomSheetBehavior.from throws when the view has no such behavior; that case and a missing
     * view both yield null, so state changes are skipped.
     */
    private fun behavior(activity: FragmentActivity): BottomSheetBehavior<View>? =
        activity.findViewById<View>(containerId)?.let { runCatching { BottomSheetBehavior.from(it) }.getOrNull() }

    private companion object {
        const val TAG = "modal_bottom_sheet"
    }
}
