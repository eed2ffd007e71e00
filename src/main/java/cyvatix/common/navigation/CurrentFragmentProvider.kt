package cyvatix.common.navigation

import androidx.fragment.app.Fragment

/**
 * A container that tells which of its screens is shown.
 */
interface CurrentFragmentProvider {
    fun currentFragment(): Fragment?
}
