/*
 * Shows overlay fragments in one container of an activity and reports each open and close on
 * navigationEvents. add stacks a fragment on top of the overlays already there and, past the first
 * one, records the step as a named fragment back stack entry. replace swaps the single overlay and
 * keeps the previous one in overlayBackStack, so back() can recreate it. back() tries, in order,
 * the top overlay's own handler, the fragment manager's back stack, overlayBackStack, and finally
 * removal. closeAll empties the container and both stacks, and the snapshot methods save and
 * restore overlay state keyed by class name.
 */
package cyvatix.common.navigation

import android.provider.Settings

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

import cyvatix.common.navigation.backstack.BackStack
import cyvatix.common.navigation.backstack.BackStackEntry

import com.jakewharton.rxrelay2.PublishRelay

/**
 * containerId is the view id of the overlay container; every method finds overlays by this id
 * through currentOverlays.
 */
class OverlayNavigation(
    @param:IdRes val containerId: Int
) {

    /**
     * Holds saved entries for overlays displaced by replace(); add() relies on the fragment
     * manager's back stack instead.
     */
    val overlayBackStack = BackStack()
    /**
     * Subscribers get one event per overlay opened or closed; closeAll emits one per removed
     * overlay and one per discarded overlayBackStack entry.
     */
    val navigationEvents: PublishRelay<NavigationEvent> = PublishRelay.create()

    fun add(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean) {
        // Read before the commit, so it is the overlay that was on top, or null when the container
        // is empty.
        val prevFragment = currentOverlays(activity).lastOrNull()

        // allowStateLoss lets the commit go through even after the activity has saved its state.
        activity.supportFragmentManager.commit(allowStateLoss = true) {
            if (activity.isAnimatorsEnabled()) {
                // Fragment open animators play over an existing overlay; the first overlay uses
                // the overlay_open animations.
                if (prevFragment != null) {
                    setCustomAnimations(
                        R.animator.fragment_open_enter,
                        R.animator.fragment_open_exit
                    )
                } else {
                    setCustomAnimations(
                        R.anim.overlay_open_enter,
                        R.anim.overlay_open_exit
                    )
                }
            }

            add(containerId, fragment)
            // The first overlay is never put on the fragment back stack, so popping that stack
            // cannot undo its add.
            if (addToBackStack && prevFragment != null) {
                addToBackStack(OVERLAY_BACK_STACK_ENTRY)
            }
        }

        // commit() only schedules the transaction, so subscribers may get this event before the
        // fragment is attached.
        navigationEvents.accept(OpenOverlayEvent(fragment::class.java))
    }

    /**
     * Unlike add(), the displaced overlay goes to overlayBackStack as a saved entry rather than to
     * the fragment back stack, and back() later rebuilds it.
     */
    fun replace(activity: FragmentActivity, fragment: Fragment, addToBackStack: Boolean) {
        val currentOverlays = currentOverlays(activity)

        // With several overlays in the container there is no single previous overlay to keep
        val prevOverlayResult: Result<Fragment?> = runCatching {
            // Example: with two overlays the result is a failure, so getOrNull() is null, the
            // first-overlay animations are used, and nothing is pushed even with addToBackStack;
            // the replace below still takes over the container.
            if (currentOverlays.size > 1) {
                error("Failed to replace overlay, because container contains more than one overlays")
            }
            currentOverlays.lastOrNull()
        }

        activity.supportFragmentManager.commit(allowStateLoss = true) {
            if (activity.isAnimatorsEnabled()) {
                if (prevOverlayResult.getOrNull() != null) {
                    setCustomAnimations(
                        R.animator.fragment_open_enter,
                        R.animator.fragment_open_exit
                    )
                } else {
                    setCustomAnimations(
                        R.anim.overlay_open_enter,
                        R.anim.overlay_open_exit
                    )
                }
            }

            replace(containerId, fragment)
        }

        val prevOverlay = prevOverlayResult.getOrNull()

        // With addToBackStack false, the previous overlay is dropped and back() cannot return to
        // it.
        if (addToBackStack && prevOverlay != null) {
            overlayBackStack.push(
                BackStackEntry.create(prevOverlay, activity.supportFragmentManager)
            )
        }

        navigationEvents.accept(OpenOverlayEvent(fragment::class.java))
    }

    /**
     * Returns false only when no overlay is shown, leaving back to the caller; otherwise true,
     * also when runCatching swallows an exception.
     */
    fun back(activity: FragmentActivity): Boolean {
        val currentFragment = currentOverlays(activity).lastOrNull() ?: return false

        // An overlay that consumes back leaves everything unchanged and no event is sent.
        if (currentFragment is OnBackPressHandler &&
            currentFragment.onBackPressedHandled()
        ) return true

        val fm = activity.supportFragmentManager
        runCatching {
            // popBackStackImmediate runs synchronously, so currentOverlays() in the event already
            // reflects the overlay on top after the pop.
            if (fm.popBackStackImmediate()) {
                navigationEvents.accept(
                    CloseOverlayEvent(
                        closedOverlayFragment = currentFragment::class.java,
                        openOverlayFragment = currentOverlays(activity).lastOrNull()?.let { it::class.java }
                    )
                )
            } else {
                // Nothing was on the fragment back stack, so the step back is built by hand.
                val transaction = fm.beginTransaction()

                if (overlayBackStack.isNotEmpty()) {
                    if (activity.isAnimatorsEnabled()) {
                        transaction.setCustomAnimations(
                            R.animator.fragment_close_enter,
                            R.animator.fragment_close_exit
                        )
                    }

                    // The saved entry becomes a new fragment instance that replaces every overlay
                    // in the container.
                    val fragment = overlayBackStack.pop().recreateFragment(activity)
                    transaction.replace(containerId, fragment)
                    navigationEvents.accept(
                        CloseOverlayEvent(
                            closedOverlayFragment = currentFragment::class.java,
                            openOverlayFragment = fragment::class.java
                        )
                    )
                } else {
                    if (activity.isAnimatorsEnabled()) {
                        transaction.setCustomAnimations(
                            R.anim.overlay_close_enter,
                            R.anim.overlay_close_exit
                        )
                    }
                    // Last resort: the top overlay is removed and the event names no overlay as
                    // opened.
                    transaction.remove(currentFragment)
                    navigationEvents.accept(CloseOverlayEvent(currentFragment::class.java))
                }
                transaction.commitAllowingStateLoss()
            }
        }
        return true
    }

    fun closeAll(activity: FragmentActivity): Boolean {
        val overlays = currentOverlays(activity)
        if (overlays.isEmpty()) return false

        val fm = activity.supportFragmentManager

        fm.commit(allowStateLoss = true) {
            if (activity.isAnimatorsEnabled()) {
                setCustomAnimations(
                    R.anim.overlay_close_enter,
                    R.anim.overlay_close_exit
                )
            }
            // All overlays leave in one transaction and share one close animation.
            overlays.forEach {
                remove(it)
            }
        }
        // Entries left by add() would otherwise be popped by a later back(); other screens' entries
        // on the same stack stay.
        fm.popBackStack(OVERLAY_BACK_STACK_ENTRY, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        overlays.forEach {
            navigationEvents.accept(CloseOverlayEvent(it::class.java))
        }

        // Overlays saved by replace() are dropped as well, each reported closed even though it is
        // not shown.
        while (overlayBackStack.isNotEmpty()) {
            val entry = overlayBackStack.pop()
            navigationEvents.accept(CloseOverlayEvent(entry.fragmentClass))
        }

        return true
    }

    /**
     * Only overlays implementing SavableFragment are saved; two overlays of the same class share
     * one key, and the later one in the list wins.
     */
    fun saveSnapshots(activity: FragmentActivity, snapshots: MutableMap<String, Any?>) {
        currentOverlays(activity).forEach { fragment ->
            if (fragment is SavableFragment) {
                snapshots[fragment::class.java.name] = fragment.takeSnapshot()
            }
        }
    }

    /**
     * Uses the same class-name key as saveSnapshots; an overlay with no saved entry gets null.
     */
    fun restoreSnapshots(activity: FragmentActivity, savedSnapshots: Map<String, Any>) {
        currentOverlays(activity).forEach { fragment ->
            if (fragment is SavableFragment) {
                fragment.setInitialSnapshot(savedSnapshots[fragment::class.java.name])
            }
        }
    }

    /**
     * Only fragments attached to this container count; the other methods treat the last one in
     * this list as the top overlay.
     */
    fun currentOverlays(activity: FragmentActivity): List<Fragment> {
        return activity.supportFragmentManager.fragments
            .filter { it.id == containerId && it.isAdded }
    }
}

// Animations are off when the system animator duration scale is set to zero
@Suppress("NOTHING_TO_INLINE")
private inline fun FragmentActivity.isAnimatorsEnabled(): Boolean =
    Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) != 0.0f

// Names the fragment back stack entries of overlays, so closeAll pops only those
private const val OVERLAY_BACK_STACK_ENTRY = "overlay"
