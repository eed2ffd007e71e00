package cyvatix.profile

import cyvatix.common.navigation.AppRouter
import cyvatix.profile.home.settings.CloseSettingsCallback
import dagger.Module
import dagger.Provides

/**
 * Bindings of the profile feature that no class constructs itself.
 */
@Module
interface ProfileFeatureModule {

    companion object {

        /**
         * The settings sheets close through the app router's modal bottom sheet.
         */
        @Provides
        fun closeSettingsCallback(appRouter: AppRouter): CloseSettingsCallback =
            CloseSettingsCallback { appRouter.closeModalBottomSheet() }
    }
}
