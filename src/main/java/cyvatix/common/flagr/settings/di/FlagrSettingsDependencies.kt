/*
 * What the settings component needs from outside: the override storage and the app router.
 */
package cyvatix.common.flagr.settings.di

import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.flagr.domain.storage.FlagrStorage
import cyvatix.common.navigation.AppRouter

interface FlagrSettingsDependencies : ComponentDependencies {

    fun flagrStorage(): FlagrStorage

    fun appRouter(): AppRouter
}
