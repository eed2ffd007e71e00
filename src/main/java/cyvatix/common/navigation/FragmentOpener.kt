package cyvatix.common.navigation

import androidx.fragment.app.Fragment

/**
 * A container (a tab) that opens screens in its own stack.
 */
interface FragmentOpener {
    fun open(fragment: Fragment, addToBackStack: Boolean)
}
