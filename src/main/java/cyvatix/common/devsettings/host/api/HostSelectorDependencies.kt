package cyvatix.common.devsettings.host.api

import cyvatix.common.di.android.ComponentDependencies
import ru.cyvatix.preferences.DevSettings

/**
 * What the host selector needs from the app.
 */
interface HostSelectorDependencies : ComponentDependencies {

    fun devSettings(): DevSettings
}
