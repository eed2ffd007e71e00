package cyvatix.profile.common.navigation

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Holds the fragment that hosts the profile screens, so routers can reach its activity. Kept
 * weakly, so a destroyed fragment is not leaked; a collected one reads as null.
 */
class NavigationHolder {

    private var navFragmentRef: WeakReference<Fragment>? = null

    var navFragment: Fragment?
        get() = navFragmentRef?.get()
        set(value) {
            navFragmentRef = value?.let(::WeakReference)
        }
}
