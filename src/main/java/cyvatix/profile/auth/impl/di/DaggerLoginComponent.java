/*
 * Assembles the login screen's object graph and hands out its presenter. The Builder collects a
 * FragmentModule, a LoginFeatureDependencies and a referring-screen string, and refuses to build
 * until all three are set. The constructor then chains providers. Seven small adapter classes
 * forward to methods on LoginFeatureDependencies. Factories build the router, the error-string
 * composer and the title-tint use case from those adapters. Everything feeds one presenter factory
 * wrapped in DoubleCheck. Nothing is resolved while wiring; the first getLoginPresenter call pulls
 * the whole chain, and later calls on the same component return that cached presenter.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.auth.api.SocialNetworkInteractor;
import cyvatix.profile.auth.impl.LoginPresenter;
import cyvatix.profile.auth.impl.LoginRouter;
import cyvatix.profile.auth.impl.LoginRouter_Factory;
import cyvatix.profile.auth.impl.interactor.IsTitleTintAvailableUseCase;
import cyvatix.profile.auth.impl.interactor.IsTitleTintAvailableUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.LicenseUrlProvider;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.network.NetworkErrorStringComposer;
import ru.cyvatix.network.NetworkErrorStringComposer_Factory;
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * The provider fields are public but meant to be assigned once, inside initialize, before any
 * get() call.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerLoginComponent implements LoginComponent {
    // This is the only field wrapped in DoubleCheck. Other fields are not cached here, so whether
    // they repeat objects depends on what they delegate to.
    public Provider<LoginPresenter> provideLoginPresenterProvider;

    // Holds the builder's referring-screen string, so each get() returns that same string.
    public Provider<String> referringScreenProvider;

    // Comes from the FragmentModule passed to the builder, and feeds the router.
    public Provider<BaseActivityProvider> provideMainActivityProvider;

    public Provider<AppRouter> appRouterProvider;

    public Provider<LicenseUrlProvider> licenseUrlProvider;

    // Combines the activity provider, app router and license URL provider, so those three must
    // exist before this field is assigned.
    public Provider<LoginRouter> loginRouterProvider;

    public Provider<LoginInteractor> loginInteractorProvider;

    public Provider<SocialNetworkInteractor> socialNetworkInteractorProvider;

    public Provider<LoginStatsInteractor> loginStatsInteractorProvider;

    public Provider<DeviceDataProvider> deviceDataProvider;

    // Built only from deviceDataProvider; the presenter receives it as its error-string composer.
    public Provider<NetworkErrorStringComposer> networkErrorStringComposerProvider;

    public Provider<LocaleRepository> localeRepositoryProvider;

    // Depends only on localeRepositoryProvider.
    public Provider<IsTitleTintAvailableUseCase> isTitleTintAvailableUseCaseProvider;

    // Only Builder.build reaches this constructor, after every required input has been checked.
    private DaggerLoginComponent(FragmentModule fragmentModuleParam, LoginModule loginModuleParam,
            LoginFeatureDependencies loginFeatureDependenciesParam, String referringScreenParam) {
        initialize(fragmentModuleParam, loginModuleParam, loginFeatureDependenciesParam, referringScreenParam);
    }

    // Returns a fresh Builder each time, so separate screens get separate components and separate
    // presenters.
    public static LoginComponent.Builder builder() {
        return new Builder();
    }

    // Order matters because each create call receives the current field value, not a lookup. For
    // example, if loginRouterProvider were assigned before appRouterProvider, LoginRouter_Factory
    // would capture null and fail on the first get. Keep every provider above the factory that
    // consumes it, with the presenter last.
    public final void initialize(FragmentModule fragmentModuleParam, LoginModule loginModuleParam,
            LoginFeatureDependencies loginFeatureDependenciesParam, String referringScreenParam) {
        this.referringScreenProvider = InstanceFactory.create(referringScreenParam);
        this.provideMainActivityProvider =
                FragmentModule_ProvideMainActivityProviderFactory.create(fragmentModuleParam);
        this.appRouterProvider =
                new cyvatix_profile_auth_impl_di_LoginFeatureDependencies_appRouter(loginFeatureDependenciesParam);
        this.licenseUrlProvider =
                new cyvatix_profile_auth_impl_di_LoginFeatureDependencies_licenseUrlProvider(loginFeatureDependenciesParam);
        this.loginRouterProvider = LoginRouter_Factory.create(provideMainActivityProvider,
                appRouterProvider, licenseUrlProvider);
        this.loginInteractorProvider =
                new cyvatix_profile_auth_impl_di_LoginFeatureDependencies_loginInteractor(loginFeatureDependenciesParam);
        this.socialNetworkInteractorProvider =
                new cyvatix_profile_auth_impl_di_LoginFeatureDependencies_socialNetworkInteractor(loginFeatureDependenciesParam);
        this.loginStatsInteractorProvider =
                new cyvatix_profile_auth_impl_di_LoginFeatureDependencies_loginStatsInteractor(loginFeatureDependenciesParam);
        this.deviceDataProvider =
                new cyvatix_profile_auth_impl_di_LoginFeatureDependencies_deviceDataProvider(loginFeatureDependenciesParam);
        this.networkErrorStringComposerProvider = NetworkErrorStringComposer_Factory
                .create(deviceDataProvider);
        this.localeRepositoryProvider =
                new cyvatix_profile_auth_impl_di_LoginFeatureDependencies_localeRepository(loginFeatureDependenciesParam);
        this.isTitleTintAvailableUseCaseProvider =
                IsTitleTintAvailableUseCase_Factory.create(localeRepositoryProvider);
        // DoubleCheck runs the presenter factory on the first get() and returns that stored result
        // afterwards, making the presenter one per component.
        this.provideLoginPresenterProvider = DoubleCheck.provider(LoginModule_ProvideLoginPresenterFactory.create(loginModuleParam, referringScreenProvider, loginRouterProvider, loginInteractorProvider, socialNetworkInteractorProvider, loginStatsInteractorProvider, networkErrorStringComposerProvider, isTitleTintAvailableUseCaseProvider));
    }

    // The first call resolves the router, interactors, composer and use case. Later calls skip the
    // factory entirely.
    @Override
    public LoginPresenter getLoginPresenter() {
        return provideLoginPresenterProvider.get();
    }

    // Each setter rejects null at once, so a missing value can only come from never calling a
    // setter. build() catches that case. LoginModule is never supplied by the caller.
    public static final class Builder implements LoginComponent.Builder {
        public FragmentModule fragmentModule;

        public LoginFeatureDependencies loginFeatureDependencies;

        public String referringScreen;

        private Builder() {}

        @Override
        public Builder fragmentModule(FragmentModule fragmentModule) {
            // Preconditions.checkNotNull throws NullPointerException for a null module, so a null
            // is reported here rather than later in initialize.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        @Override
        public Builder dependencies(LoginFeatureDependencies loginFeatureDependencies) {
            this.loginFeatureDependencies = Preconditions.checkNotNull(loginFeatureDependencies);
            return this;
        }

        @Override
        public Builder referringScreen(String referringScreen) {
            this.referringScreen = Preconditions.checkNotNull(referringScreen);
            return this;
        }

        @Override
        public LoginComponent build() {
            // The checks run in this order: dependencies, then fragmentModule, then
            // referringScreen. If several inputs are missing, the IllegalStateException names
            // LoginFeatureDependencies first.
            Preconditions.checkBuilderRequirement(loginFeatureDependencies, LoginFeatureDependencies.class);
            Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
            Preconditions.checkBuilderRequirement(referringScreen, String.class);
            // A new LoginModule is created per build, so modules are not shared between
            // components.
            return new DaggerLoginComponent(fragmentModule, new LoginModule(), loginFeatureDependencies, referringScreen);
        }
    }

    // Feeds LoginRouter. appRouter() is called on every get(), not when this adapter is
    // constructed.
    public static class cyvatix_profile_auth_impl_di_LoginFeatureDependencies_appRouter implements Provider<AppRouter> {
        public final LoginFeatureDependencies loginFeatureDependencies;

        public cyvatix_profile_auth_impl_di_LoginFeatureDependencies_appRouter(LoginFeatureDependencies loginFeatureDependencies) {
            this.loginFeatureDependencies = loginFeatureDependencies;
        }

        @Override
        public AppRouter get() {
            // checkNotNullFromComponent throws if the dependencies object returns null, so a
            // missing binding surfaces at this call.
            return Preconditions.checkNotNullFromComponent(loginFeatureDependencies.appRouter());
        }
    }

    // Feeds only NetworkErrorStringComposer_Factory.
    public static class cyvatix_profile_auth_impl_di_LoginFeatureDependencies_deviceDataProvider implements Provider<DeviceDataProvider> {
        public final LoginFeatureDependencies loginFeatureDependencies;

        public cyvatix_profile_auth_impl_di_LoginFeatureDependencies_deviceDataProvider(LoginFeatureDependencies loginFeatureDependencies) {
            this.loginFeatureDependencies = loginFeatureDependencies;
        }

        @Override
        public DeviceDataProvider get() {
            // A null from deviceDataProvider() throws here, while the composer is being built.
            return Preconditions.checkNotNullFromComponent(loginFeatureDependencies.deviceDataProvider());
        }
    }

    // Feeds LoginRouter along with appRouter and the activity provider.
    public static class cyvatix_profile_auth_impl_di_LoginFeatureDependencies_licenseUrlProvider implements Provider<LicenseUrlProvider> {
        public final LoginFeatureDependencies loginFeatureDependencies;

        public cyvatix_profile_auth_impl_di_LoginFeatureDependencies_licenseUrlProvider(LoginFeatureDependencies loginFeatureDependencies) {
            this.loginFeatureDependencies = loginFeatureDependencies;
        }

        @Override
        public LicenseUrlProvider get() {
            return Preconditions.checkNotNullFromComponent(loginFeatureDependencies.licenseUrlProvider());
        }
    }

    // Feeds IsTitleTintAvailableUseCase_Factory.
    public static class cyvatix_profile_auth_impl_di_LoginFeatureDependencies_localeRepository implements Provider<LocaleRepository> {
        public final LoginFeatureDependencies loginFeatureDependencies;

        public cyvatix_profile_auth_impl_di_LoginFeatureDependencies_localeRepository(LoginFeatureDependencies loginFeatureDependencies) {
            this.loginFeatureDependencies = loginFeatureDependencies;
        }

        @Override
        public LocaleRepository get() {
            return Preconditions.checkNotNullFromComponent(loginFeatureDependencies.localeRepository());
        }
    }

    // Passed straight to the presenter factory. No other provider here uses it.
    public static class cyvatix_profile_auth_impl_di_LoginFeatureDependencies_loginInteractor implements Provider<LoginInteractor> {
        public final LoginFeatureDependencies loginFeatureDependencies;

        public cyvatix_profile_auth_impl_di_LoginFeatureDependencies_loginInteractor(LoginFeatureDependencies loginFeatureDependencies) {
            this.loginFeatureDependencies = loginFeatureDependencies;
        }

        @Override
        public LoginInteractor get() {
            return Preconditions.checkNotNullFromComponent(loginFeatureDependencies.loginInteractor());
        }
    }

    // Passed straight to the presenter factory, where it becomes the statsInteractor argument.
    public static class cyvatix_profile_auth_impl_di_LoginFeatureDependencies_loginStatsInteractor implements Provider<LoginStatsInteractor> {
        public final LoginFeatureDependencies loginFeatureDependencies;

        public cyvatix_profile_auth_impl_di_LoginFeatureDependencies_loginStatsInteractor(LoginFeatureDependencies loginFeatureDependencies) {
            this.loginFeatureDependencies = loginFeatureDependencies;
        }

        @Override
        public LoginStatsInteractor get() {
            return Preconditions.checkNotNullFromComponent(loginFeatureDependencies.loginStatsInteractor());
        }
    }

    // Passed straight to the presenter factory.
    public static class cyvatix_profile_auth_impl_di_LoginFeatureDependencies_socialNetworkInteractor implements Provider<SocialNetworkInteractor> {
        public final LoginFeatureDependencies loginFeatureDependencies;

        public cyvatix_profile_auth_impl_di_LoginFeatureDependencies_socialNetworkInteractor(LoginFeatureDependencies loginFeatureDependencies) {
            this.loginFeatureDependencies = loginFeatureDependencies;
        }

        @Override
        public SocialNetworkInteractor get() {
            // Like the other adapters, this delegates per call and rejects a null return.
            return Preconditions.checkNotNullFromComponent(loginFeatureDependencies.socialNetworkInteractor());
        }
    }
}
