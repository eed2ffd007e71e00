package ru.cyvatix.screen.common.activityprovider

import ru.cyvatix.ui.activity.BaseActivity

/**
 * Gives routers the current activity without holding it; null while there is none.
 */
interface BaseActivityProvider {
    val activity: BaseActivity?
}
