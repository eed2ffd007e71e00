/*
 * Keeps a stack of screens in one container of a fragment manager, replacing the shown fragment at
 * every step and saving displaced screens as BackStackEntry objects to recreate later. open pushes
 * the current screen, handleBack pops and recreates it or falls back to a new root, and backToRoot
 * and reselect return to a root screen. A screen counts as root when its class name is the main
 * root or one of the additional roots.
 */
package cyvatix.common.navigation

import android.content.Context

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import cyvatix.common.navigation.backstack.BackStack
import cyvatix.common.navigation.backstack.BackStackEntry

class StackNavigation(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    @IdRes private val containerViewId: Int,
    mainRootFragment: String,
    additionalRootFragments: Array<String>,
    private val rootFragmentFactory: (Context) -> Fragment
) {

    private val rootFragments = additionalRootFragments + mainRootFragment
    private val stack = BackStack()

    /**
     * An empty container gets a root from rootFragmentFactory; a fragment already there is kept as
     * it is.
     */
    init {
        if (currentScreen() == null) {
            navigate(rootFragmentFactory(context), withOpenAnimation = true)
        }
    }

    fun open(fragment: Fragment, addToBackStack: Boolean) {
        if (addToBackStack) {
            currentScreen()?.let { screen ->
                stack.push(BackStackEntry.create(screen, fragmentManager))
            }
        }
        navigate(fragment, withOpenAnimation = true)
    }

    /**
     * Returns the screen now shown, or null when a root is shown and nothing is saved, so the
     * caller can pass back further. With an empty stack and a non-root screen, a fresh root
     * replaces it.
     */
    fun handleBack(): Fragment? {
        val screen: Fragment? = if (stack.isNotEmpty()) {
            stack.pop()
                .recreateFragment(context)
                .also { navigate(it, withOpenAnimation = false) }
        } else {
            val toRootFragment = currentScreen()?.isRoot() ?: false
            when (toRootFragment) {
                true -> {
                    null
                }
                false -> {
                    rootFragmentFactory(context).also { navigate(it, withOpenAnimation = false) }
                }
            }
        }

        return screen
    }

    fun backToRoot(hard: Boolean) {
        val onRoot = currentScreen()?.isRoot() ?: false
        // A soft reset is skipped when a root is already shown; a hard reset always rebuilds.
        if (!hard && onRoot) return

        if (stack.size > 1) {
            stack.resetToRoot()
        }
        // Example: on a soft reset whose remaining entry has a root class, that saved screen is
        // recreated; on a hard reset or with a non-root entry, the factory builds a new root. The
        // popped entry is not pushed back.
        val from = if (stack.isEmpty()) null else stack.pop()

        // A saved root screen is restored only on a soft reset
        val to = from?.takeIf { !hard && it.fragmentClass.name in rootFragments }
        
        (to?.recreateFragment(context) ?: rootFragmentFactory(context))
            .also { navigate(it, withOpenAnimation = false) }
    }

    fun reselect() {
        val currentScreen = currentScreen() ?: return
        val isRoot = currentScreen.isRoot()
        if (isRoot) {
            (currentScreen as? OnRootReselectHandler)?.onReselect()
        } else {
            backToRoot(hard = false)
        }
    }

    /**
     * Only the saved entries are dropped; the screen on display stays.
     */
    fun clear() {
        stack.clear()
    }

    /**
     * withOpenAnimation false plays the close animators, used for every backward step.
     */
    private fun navigate(fragment: Fragment, withOpenAnimation: Boolean) {
        val ft = fragmentManager.beginTransaction()
        if (withOpenAnimation) {
            ft.setCustomAnimations(
                R.animator.fragment_open_enter,
                R.animator.fragment_open_exit
            )
        } else {
            ft.setCustomAnimations(
                R.animator.fragment_close_enter,
                R.animator.fragment_close_exit
            )
        }
        ft.replace(containerViewId, fragment)
        ft.commitAllowingStateLoss()
    }

    private fun currentScreen(): Fragment? {
        return fragmentManager.findFragmentById(containerViewId)
    }

    private fun Fragment.isRoot(): Boolean {
        return javaClass.name in rootFragments
    }
}
