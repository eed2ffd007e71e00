/*
 * Reroutes requests to the custom search host taken from the developer settings.
 */
package ru.cyvatix.api

import ru.cyvatix.preferences.DevSettings

class SearchHostInterceptor(val devSettings: DevSettings) : HostInterceptor(devSettings.customSearchHost)
