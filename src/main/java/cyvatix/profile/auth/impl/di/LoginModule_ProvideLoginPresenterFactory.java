/*
 * Builds a LoginPresenter from a LoginModule plus seven providers. get() pulls one value from each
 * provider, in parameter order, and passes them to LoginModule.provideLoginPresenter. A null
 * result is rejected. The constructor and create only store their arguments. The static
 * provideLoginPresenter does the same step with values already resolved. No result is kept here,
 * so get() asks the module again every time; the login component adds caching by wrapping this
 * factory in DoubleCheck.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.auth.api.SocialNetworkInteractor;
import cyvatix.profile.auth.impl.LoginPresenter;
import cyvatix.profile.auth.impl.LoginRouter;
import cyvatix.profile.auth.impl.interactor.IsTitleTintAvailableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.network.NetworkErrorStringComposer;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  // This is the module whose provideLoginPresenter does the construction. The component passes a
  // fresh LoginModule per build.
  public final LoginModule module;

  public final Provider<String> referringScreenProvider;

  public final Provider<LoginRouter> loginRouterProvider;

  public final Provider<LoginInteractor> loginInteractorProvider;

  public final Provider<SocialNetworkInteractor> socialNetworkInteractorProvider;

  // The component passes its loginStatsInteractorProvider here. Arguments match by position, not
  // by name.
  public final Provider<LoginStatsInteractor> statsInteractorProvider;

  // This receives the component's networkErrorStringComposerProvider. Its name differs from the
  // component field's name, so check the positions when reordering parameters.
  public final Provider<NetworkErrorStringComposer> errorStringComposerProvider;

  public final Provider<IsTitleTintAvailableUseCase> isTitleTintAvailableUseCaseProvider;

  public LoginModule_ProvideLoginPresenterFactory(
      LoginModule module,
      Provider<String> referringScreenProvider,
      Provider<LoginRouter> loginRouterProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SocialNetworkInteractor> socialNetworkInteractorProvider,
      Provider<LoginStatsInteractor> statsInteractorProvider,
      Provider<NetworkErrorStringComposer> errorStringComposerProvider,
      Provider<IsTitleTintAvailableUseCase> isTitleTintAvailableUseCaseProvider) {
    this.module = module;
    this.referringScreenProvider = referringScreenProvider;
    this.loginRouterProvider = loginRouterProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.socialNetworkInteractorProvider = socialNetworkInteractorProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.errorStringComposerProvider = errorStringComposerProvider;
    this.isTitleTintAvailableUseCaseProvider = isTitleTintAvailableUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are resolved left to right before the module is called. For example, a null from
    // deviceDataProvider() throws while errorStringComposerProvider is resolved, and the module is
    // never reached.
    return provideLoginPresenter(
        module,
        referringScreenProvider.get(),
        loginRouterProvider.get(),
        loginInteractorProvider.get(),
        socialNetworkInteractorProvider.get(),
        statsInteractorProvider.get(),
        errorStringComposerProvider.get(),
        isTitleTintAvailableUseCaseProvider.get());
  }

  // Same as calling the constructor. The component uses this form, passing its eight fields in
  // this exact order.
  public static LoginModule_ProvideLoginPresenterFactory create(
      LoginModule module,
      Provider<String> referringScreenProvider,
      Provider<LoginRouter> loginRouterProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SocialNetworkInteractor> socialNetworkInteractorProvider,
      Provider<LoginStatsInteractor> statsInteractorProvider,
      Provider<NetworkErrorStringComposer> errorStringComposerProvider,
      Provider<IsTitleTintAvailableUseCase> isTitleTintAvailableUseCaseProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(
        module,
        referringScreenProvider,
        loginRouterProvider,
        loginInteractorProvider,
        socialNetworkInteractorProvider,
        statsInteractorProvider,
        errorStringComposerProvider,
        isTitleTintAvailableUseCaseProvider);
  }

  // Lets callers with ready-made values skip the providers. The arguments are forwarded to the
  // module unchanged.
  public static LoginPresenter provideLoginPresenter(
      LoginModule instance,
      String referringScreen,
      LoginRouter loginRouter,
      LoginInteractor loginInteractor,
      SocialNetworkInteractor socialNetworkInteractor,
      LoginStatsInteractor statsInteractor,
      NetworkErrorStringComposer errorStringComposer,
      IsTitleTintAvailableUseCase isTitleTintAvailableUseCase) {
    LoginPresenter presenter =
        instance.provideLoginPresenter(
            referringScreen,
            loginRouter,
            loginInteractor,
            socialNetworkInteractor,
            statsInteractor,
            errorStringComposer,
            isTitleTintAvailableUseCase);
    // checkNotNullFromProvides throws NullPointerException if the module returned null, so get()
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(presenter);
  }
}
