package cyvatix.common.navigation.backstack

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A screen taken off its container: its class, arguments and saved state, enough to build an equal
 * fragment later.
 */
class BackStackEntry private constructor(
    val fragmentClass: Class<out Fragment>,
    private val arguments: Bundle?,
    private val savedState: Fragment.SavedState?
) {

    fun recreateFragment(context: Context): Fragment =
        Fragment.instantiate(context, fragmentClass.name, arguments).apply {
            setInitialSavedState(savedState)
        }

    companion object {

        /**
         * The fragment must still be added to the fragment manager, since its state is saved from
         * there.
         */
        fun create(fragment: Fragment, fragmentManager: FragmentManager): BackStackEntry =
            BackStackEntry(
                fragmentClass = fragment.javaClass,
                arguments = fragment.arguments,
                savedState = if (fragment.isAdded) fragmentManager.saveFragmentInstanceState(fragment) else null
            )
    }
}
