package cyvatix.common.navigation

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * A tab of an activity. Compared by identity, so each tab is one object.
 *
 * [fragment] is the class name of the fragment the tab shows: with [TabsNavigation] a container
 * (a [TabFragment]) created with [args]; with [LegacyTabsNavigation] the tab's root screen.
 * [rootFragments] are the class names that count as the tab's root. [id] is the id of the tab's
 * button in the bottom bar, [titleRes] and [iconRes] what that button shows.
 */
open class Tab(
    @IdRes val id: Int,
    val tag: String,
    val fragment: String,
    val args: Bundle? = null,
    val rootFragments: List<String> = listOf(fragment),
    @StringRes val titleRes: Int = 0,
    @DrawableRes val iconRes: Int = 0,
    val title: String = ""
) {

    /**
     * A tab without a bottom-bar button whose screens go straight into the activity's container.
     */
    constructor(
        @IdRes id: Int,
        tag: String,
        rootFragmentClassName: String,
        title: String
    ) : this(id = id, tag = tag, fragment = rootFragmentClassName, title = title)

    fun createRootFragment(context: Context): Fragment =
        Fragment.instantiate(context, fragment, args)

    override fun toString(): String = tag
}
