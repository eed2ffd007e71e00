/*
 * Fragment-level graph that yields the LoginPresenter. Its Builder takes the fragment module, the
 * feature dependencies and the referring screen before build.
 */
package cyvatix.profile.auth.impl.di

import cyvatix.profile.auth.impl.LoginPresenter
import ru.cyvatix.di.FragmentModule

interface LoginComponent {

    val loginPresenter: LoginPresenter

    interface Builder {
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun dependencies(loginFeatureDependencies: LoginFeatureDependencies): Builder
        fun referringScreen(referringScreen: String): Builder
        fun build(): LoginComponent
    }
}
