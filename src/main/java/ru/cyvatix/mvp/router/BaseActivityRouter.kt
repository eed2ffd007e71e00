package ru.cyvatix.mvp.router

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.activity.BaseActivity

/**
 * Base of the routers that act on the current activity. The activity is asked for on every call,
 * so a router never keeps a destroyed one.
 */
open class BaseActivityRouter(private val activityProvider: BaseActivityProvider) {

    fun activity(): BaseActivity? = activityProvider.activity
}
