/*
 * Assembles a LoginPresenter from the screen it was opened from, a login router, the login, social
 * network and statistics interactors, a composer for network error messages and the title tint use
 * case.
 */
package cyvatix.profile.auth.impl.di

import cyvatix.profile.auth.api.LoginInteractor
import cyvatix.profile.auth.api.LoginStatsInteractor
import cyvatix.profile.auth.api.SocialNetworkInteractor
import cyvatix.profile.auth.impl.LoginPresenter
import cyvatix.profile.auth.impl.LoginRouter
import cyvatix.profile.auth.impl.interactor.IsTitleTintAvailableUseCase
import ru.cyvatix.network.NetworkErrorStringComposer

class LoginModule {

    /**
     * Passes every argument by name with no defaults or checks. referringScreen is a plain String,
     * so the caller's value reaches the presenter unchanged.
     */
    fun provideLoginPresenter(
        referringScreen: String,
        loginRouter: LoginRouter,
        loginInteractor: LoginInteractor,
        socialNetworkInteractor: SocialNetworkInteractor,
        statsInteractor: LoginStatsInteractor,
        errorStringComposer: NetworkErrorStringComposer,
        isTitleTintAvailableUseCase: IsTitleTintAvailableUseCase,
    ): LoginPresenter {
        return LoginPresenter(
            referringScreen = referringScreen,
            loginRouter = loginRouter,
            loginInteractor = loginInteractor,
            socialNetworkInteractor = socialNetworkInteractor,
            statsInteractor = statsInteractor,
            errorStringComposer = errorStringComposer,
            isTitleTintAvailableUseCase = isTitleTintAvailableUseCase,
        )
    }
}
