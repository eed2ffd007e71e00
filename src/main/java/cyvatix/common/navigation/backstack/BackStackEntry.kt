package cyvatix.common.navigation.backstack

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cyvatix.common.navigation.SavableFragment

/**
 * A screen taken off its container: its class, arguments, saved state and snapshot, enough to
 * build an equal fragment later.
 */
class BackStackEntry private constructor(
    val fragmentClass: Class<out Fragment>,
    private val arguments: Bundle?,
    private val savedState: Fragment.SavedState?,
    private val snapshot: Any?
) {

    /**
     * A screen built by class name has none of what its factory gave it (its DI component): a
     * SavableFragment gets its snapshot back once created, before its view is made.
     */
    fun recreateFragment(context: Context): Fragment =
        Fragment.instantiate(context, fragmentClass.name, arguments).apply {
            setInitialSavedState(savedState)
            if (this is SavableFragment && snapshot != null) {
                lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                        owner.lifecycle.removeObserver(this)
                        setInitialSnapshot(snapshot)
                    }
                })
            }
        }

    companion object Factory {

        /**
         * The fragment must still be added to the fragment manager, since its state is saved from
         * there.
         */
        fun create(fragment: Fragment, fragmentManager: FragmentManager): BackStackEntry =
            BackStackEntry(
                fragmentClass = fragment.javaClass,
                arguments = fragment.arguments,
                savedState = if (fragment.isAdded) fragmentManager.saveFragmentInstanceState(fragment) else null,
                snapshot = (fragment as? SavableFragment)?.takeSnapshot()
            )
    }
}
