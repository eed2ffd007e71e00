package cyvatix.profile.old.router

import android.view.View
import android.view.ViewGroup

/**
 * The old profile screen's own navigation: its views are swapped inside one container.
 */
interface ProfileScreenRouter {

    val screenContainer: ViewGroup

    fun replaceScreen(view: View)
}
