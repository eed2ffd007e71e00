/*
 * Declares a back-press hook that returns a nullable Fragment instead of a Boolean.
 */
package cyvatix.common.navigation

import androidx.fragment.app.Fragment

interface OnBackPressHandlerFragment {
    fun onBackPressedHandled(): Fragment?
}
