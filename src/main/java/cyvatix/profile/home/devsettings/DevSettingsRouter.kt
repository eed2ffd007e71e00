/*
 * Shows the developer settings over the whole activity content and puts them on the back stack, so
 * back removes them again.
 */
package cyvatix.profile.home.devsettings

import cyvatix.common.devsettings.ui.DevSettingsFragment
import cyvatix.profile.common.navigation.NavigationHolder
import ru.cyvatix.ui.activity.BaseActivity

/**
 * Opens the developer settings over the profile.
 */
internal class DevSettingsRouter(
    private val navigationHolder: NavigationHolder,
) {

    fun openDevSettings() {
        // Without a held fragment, its activity, or an activity that is a BaseActivity, nothing
        // opens.
        val activity = navigationHolder.navFragment?.activity as? BaseActivity ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, DevSettingsFragment())
            .addToBackStack(DevSettingsFragment::class.java.name)
            .commit()
    }
}
