/*
 * Keeps a stack of fragment views that cover the top of the activity and sets or clears the light
 * status bar flag to suit the topmost one. Fragment lifecycle callbacks, registered in init for
 * all nested managers, sort each new view into overlay, bottom sheet or normal (touching the
 * window top), add it to the decorations list and call invalidate. invalidate reads the front
 * entry, or the one behind it when asked, and night mode always gives a dark bar. Container ids
 * must be registered before the matching views are created, or those views are not sorted as
 * overlays or sheets.
 */
package cyvatix.common.ui.util.statusbar

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cyvatix.common.ui.util.decorView
import cyvatix.common.ui.util.extractActivity
import cyvatix.common.ui.util.findParentById
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.collections.getOrNull
import kotlin.ranges.coerceAtLeast
import kotlin.reflect.KClass
import android.content.Context

class StatusBarDecorator(activity: FragmentActivity) {

  companion object {

    /**
     * Returns null when the activity found from the context does not implement
     * StatusBarDecoratorProvider.
     */
    fun fromContext(context: Context): StatusBarDecorator? {
      return (context.extractActivity() as? StatusBarDecoratorProvider)?.statusBarDecorator
    }
  }

  /**
   * Held weakly, so invalidate throws once the activity has been collected.
   */
  private val weakActivity = WeakReference(activity)
  /**
   * The light flag as the window had it when the decorator was built; invalidate falls back to it
   * when no decoration gives an answer.
   */
  private val defaultStatusBar = activity.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0

  private val overlayContainers = mutableSetOf<Int>()
  private val bottomSheetContainers = mutableSetOf<Int>()
  private val darkBackgroundFragments = mutableSetOf<KClass<out Fragment>>()

  /**
   * Scratch array reused by isTopOfScreen; index 1 receives the view's y position in the window.
   */
  private val viewLocation = IntArray(2)

  init {
    activity.supportFragmentManager
      .registerFragmentLifecycleCallbacks(LifecycleCallbacks(), true)
  }

  fun invalidate(usePreviousDecoration: Boolean = false) {
    val activity = weakActivity.get()
      ?: throw IllegalArgumentException("Updating the status bar is not possible since the activity is destroyed.")

    // Null when the list is empty, or when it has fewer than two entries and usePreviousDecoration
    // is set.
    val lightByNightMode = when {
      activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES -> {
        false
      }
      // Index 1 is the entry just behind the front, the one that becomes topmost once the front
      // view goes away.
      usePreviousDecoration -> decorations.getOrNull(1)?.isLightStatusBar()
      else -> decorations.firstOrNull()?.isLightStatusBar()
    }

    val updatedThemeApplied = when {
      lightByNightMode != null -> lightByNightMode
      else -> defaultStatusBar
    }

    // Only the light status bar bit changes; all other systemUiVisibility bits keep their values.
    activity.decorView.systemUiVisibility = when {
      updatedThemeApplied -> activity.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      else -> activity.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
  }

  fun addOverlayContainer(@IdRes containerId: Int) = apply {
    overlayContainers.add(containerId)
  }

  /**
   * Bottom sheets always count as dark, then classes in darkBackgroundFragments; any other
   * fragment answers through StatusBarDecoration, or counts as light.
   */
  private fun Decoration.isLightStatusBar() = when {
    type == Decoration.Type.BOTTOM_SHEET -> false
    fragment::class in darkBackgroundFragments -> false
    else -> (fragment as? StatusBarDecoration)?.isLightStatusBar() ?: true
  }

  fun addBottomSheetContainer(@IdRes containerId: Int) = apply {
    bottomSheetContainers.add(containerId)
  }

  /**
   * Front entry is the topmost decoration that invalidate reads.
   */
  private val decorations = LinkedList<Decoration>()

  private inner class LifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewCreated(
      fragmentManager: FragmentManager,
      fragment: Fragment,
      view: View,
      savedInstanceState: Bundle?
    ) {
      // Checks run in this order, so a view inside an overlay container counts as an overlay even
      // if it is also at the window top.
      val decoration = when {
        isOverlay(view) -> Decoration(fragment, Decoration.Type.OVERLAY)
        isBottomSheet(view) -> Decoration(fragment, Decoration.Type.BOTTOM_SHEET)
        isTopOfScreen(view) -> Decoration(fragment, Decoration.Type.NORMAL)
        else -> null
      }

      if (decoration != null) {

        // Overlays, bottom sheets and the very first decoration of any type are pushed to the
        // front.
        when {
          // A NORMAL decoration goes just above the existing NORMAL ones, below any overlays or
          // sheets; if none exist, it goes last, below the overlays and sheets.
          decorations.isNotEmpty() && decoration.type == Decoration.Type.NORMAL -> {
            val firstNormalIndex = decorations.indexOfFirst { it.type == Decoration.Type.NORMAL }

            // Example: with [OVERLAY, NORMAL A], a new NORMAL B goes in at index 1, giving
            // [OVERLAY, B, A].
            decorations.add(if (firstNormalIndex < 0) decorations.size else firstNormalIndex, decoration)
          }
          else -> decorations.addFirst(decoration)
        }

        // Runs for every added decoration, so the bar follows the new front entry at once.
        invalidate()
      }
    }

    override fun onFragmentViewDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
      // Removes just the first entry for this fragment and stops there.
      val iterator = decorations.iterator()
      while (iterator.hasNext()) {
        if (iterator.next().fragment == fragment) {
          iterator.remove()
          break
        }
      }
    }

    private fun isOverlay(view: View): Boolean {
      // True if findParentById finds any registered overlay container id for this view.
      return overlayContainers.any { view.findParentById(it) != null }
    }

    private fun isBottomSheet(view: View): Boolean {
      return bottomSheetContainers.any { view.findParentById(it) != null }
    }

    private fun isTopOfScreen(view: View): Boolean {
      view.getLocationInWindow(viewLocation)
      // Only an exact y of 0 counts, so a view pushed down by any offset is ignored.
      return viewLocation[1] == 0
    }
  }

  /**
   * Equality compares both the fragment and the type.
   */
  private data class Decoration(val fragment: Fragment, val type: Type) {

    enum class Type {
      OVERLAY,
      BOTTOM_SHEET,
      NORMAL
    }
  }
}
