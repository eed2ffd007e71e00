/*
 * Supplies the fragment's current host activity cast to BaseActivity, or null while the fragment
 * has none.
 */
package ru.cyvatix.screen.common.activityprovider

import androidx.fragment.app.Fragment
import ru.cyvatix.ui.activity.BaseActivity

class FragmentBaseActivityProvider(val fragment: Fragment) : BaseActivityProvider {
    override val activity: BaseActivity?
        get() = fragment.activity as BaseActivity?
}
