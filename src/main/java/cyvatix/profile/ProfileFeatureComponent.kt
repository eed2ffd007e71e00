/*
 * Declares the profile feature's Dagger component, which exposes its fragment factory, rate-app
 * pieces, navigation holder and deep-link router, and keeps one built instance in its companion
 * object for the whole process.
 */
package cyvatix.profile

import cyvatix.common.di.android.fragment.DaggerFragmentFactory
import cyvatix.profile.common.navigation.NavigationHolder
import ru.cyvatix.screen.profile.RateAppRouter
import ru.cyvatix.screen.profile.RateAppStatistics

interface ProfileFeatureComponent {

    fun fragmentFactory(): DaggerFragmentFactory

    fun rateAppStatistics(): RateAppStatistics

    fun rateAppRouter(): RateAppRouter

    val navControllerHolder: NavigationHolder

    val profileDeepLinkRouter: ProfileDeepLinkRouter

    interface Factory {
        fun create(dependencies: ProfileFeatureDependencies): ProfileFeatureComponent
    }

    /**
     * Process-wide holder: the application calls init once at startup, and get throws until then.
     */
    companion object {
        private lateinit var instance: ProfileFeatureComponent

        fun init(dependencies: ProfileFeatureDependencies) {
            // Each call builds a new component and replaces the stored one.
            instance = DaggerProfileFeatureComponent.factory().create(dependencies)
        }

        fun get(): ProfileFeatureComponent = instance
    }
}
