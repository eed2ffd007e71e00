/*
 * Wires the auth feature's objects from an AuthFeatureDependencies instance and an
 * AuthSocialNetworkFeatureModule. Factory.create null-checks both inputs, then the constructor
 * stores the dependencies and runs initialize to set up the providers. The router, login
 * interactor and login stats interactor are built fresh on each request from dependency methods,
 * each result checked for null. The social network locator is held behind a DoubleCheck provider,
 * so every caller gets the same instance. The nested adapter classes turn single dependency
 * methods into Providers.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.common.locale.LocaleRepository;
import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.auth.api.LoginInteractor;
import cyvatix.profile.auth.api.LoginStatsInteractor;
import cyvatix.profile.auth.api.SocialNetworksLocator;
import cyvatix.profile.auth.impl.AuthRouterImpl;
import cyvatix.profile.auth.impl.LoginStatsInteractorImpl;
import cyvatix.profile.auth.impl.interactor.LoginInteractorImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class DaggerAuthFeatureComponent implements AuthFeatureComponent {
  /**
   * The dependencies object is queried again each time an object is built, so its methods run on
   * every accessor call.
   */
  public final AuthFeatureDependencies authFeatureDependencies;

  /**
   * This field is set in initialize and read by both loginInteractorImpl and
   * socialNetworksLocator.
   */
  public Provider<SocialNetworksLocator> bindSocialNetworkLocatorProvider;

  /**
   * These three fields are filled in initialize with adapters that read through to the
   * dependencies object on each get.
   */
  public Provider<AppBuildInfo> appBuildInfoProvider;

  public Provider<DeviceDataProvider> deviceDataProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  private DaggerAuthFeatureComponent(AuthSocialNetworkFeatureModule authSocialNetworkFeatureModuleParam,
      AuthFeatureDependencies authFeatureDependenciesParam) {
    this.authFeatureDependencies = authFeatureDependenciesParam;
    // initialize has to run here, before any accessor, because loginInteractorImpl and
    // socialNetworksLocator read bindSocialNetworkLocatorProvider, which is null until then.
    initialize(authSocialNetworkFeatureModuleParam, authFeatureDependenciesParam);
  }

  public static AuthFeatureComponent.Factory factory() {
    return new Factory();
  }

  public final AuthRouterImpl authRouterImpl() {
    // Each call creates a new AuthRouterImpl, and checkNotNullFromComponent throws
    // NullPointerException if appRouter returns null.
    return new AuthRouterImpl(Preconditions.checkNotNullFromComponent(authFeatureDependencies.appRouter()));
  }

  public final LoginStatsInteractorImpl loginStatsInteractorImpl() {
    // profileStorage is fetched here and again in loginInteractorImpl, a separate call to the
    // dependencies each time.
    return new LoginStatsInteractorImpl(Preconditions.checkNotNullFromComponent(authFeatureDependencies.asAppStatistics()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.profileStorage()));
  }

  public final LoginInteractorImpl loginInteractorImpl() {
    // Of the thirteen arguments, the locator comes from the cached provider and is shared, while
    // the stats interactor is a fresh LoginStatsInteractorImpl built only for this login
    // interactor.
    return new LoginInteractorImpl(Preconditions.checkNotNullFromComponent(authFeatureDependencies.apiPathProvider()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.authRepository()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.profileStorage()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.mobileTrackingService()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.userIdentificationPrefs()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.commonSubscriptionsInteractor()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.searchDataRepository()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.deviceDataProvider()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.historyRepository()), Preconditions.checkNotNullFromComponent(authFeatureDependencies.profileInteractor()), bindSocialNetworkLocatorProvider.get(), Preconditions.checkNotNullFromComponent(authFeatureDependencies.commonDocumentsInteractor()), loginStatsInteractorImpl());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AuthSocialNetworkFeatureModule authSocialNetworkFeatureModuleParam,
      final AuthFeatureDependencies authFeatureDependenciesParam) {
    // DoubleCheck.provider keeps the first locator it produces and returns it on every later get,
    // thread-safely, so the locator is created at most once per component.
    this.bindSocialNetworkLocatorProvider = DoubleCheck.provider(AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory.create(authSocialNetworkFeatureModuleParam));
    // Each adapter stores the dependencies and calls the matching method only when get is invoked.
    this.appBuildInfoProvider = new cyvatix_profile_auth_impl_di_AuthFeatureDependencies_appBuildInfo(authFeatureDependenciesParam);
    this.deviceDataProvider = new cyvatix_profile_auth_impl_di_AuthFeatureDependencies_deviceDataProvider(authFeatureDependenciesParam);
    this.localeRepositoryProvider = new cyvatix_profile_auth_impl_di_AuthFeatureDependencies_localeRepository(authFeatureDependenciesParam);
    DoubleCheck.provider(AuthSocialNetworkFeatureModule_BindSocialNetworkInteractorFactory.create(authSocialNetworkFeatureModuleParam, appBuildInfoProvider, deviceDataProvider, localeRepositoryProvider));
  }

  @Override
  public AuthRouter authRouter() {
    return authRouterImpl();
  }

  @Override
  public LoginInteractor loginInteractor() {
    return loginInteractorImpl();
  }

  @Override
  public LoginStatsInteractor loginStatsInteractor() {
    return loginStatsInteractorImpl();
  }

  @Override
  public SocialNetworksLocator socialNetworksLocator() {
    // This returns the cached locator, the same instance that loginInteractorImpl passes to each
    // LoginInteractorImpl.
    return bindSocialNetworkLocatorProvider.get();
  }

  public static final class Factory implements AuthFeatureComponent.Factory {
    /**
     * The private constructor means instances are only obtained through
     * DaggerAuthFeatureComponent.factory().
     */
    private Factory() {
    }

    @Override
    public AuthFeatureComponent create(AuthFeatureDependencies authFeatureDependencies,
        AuthSocialNetworkFeatureModule authSocialNetworkFeatureModule) {
      // Checking both inputs before construction makes a null fail here with NullPointerException
      // rather than on first use.
      Preconditions.checkNotNull(authFeatureDependencies);
      Preconditions.checkNotNull(authSocialNetworkFeatureModule);
      // The constructor takes the module first and the dependencies second, the reverse of this
      // method's parameters.
      return new DaggerAuthFeatureComponent(authSocialNetworkFeatureModule, authFeatureDependencies);
    }
  }

  /**
   * There is no caching, so every get calls appBuildInfo again, and a null result throws
   * NullPointerException.
   */
  public static class cyvatix_profile_auth_impl_di_AuthFeatureDependencies_appBuildInfo implements Provider<AppBuildInfo> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public cyvatix_profile_auth_impl_di_AuthFeatureDependencies_appBuildInfo(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public AppBuildInfo get() {
      return Preconditions.checkNotNullFromComponent(authFeatureDependencies.appBuildInfo());
    }
  }

  /**
   * Like the other adapters, this reads deviceDataProvider on every get and rejects null.
   */
  public static class cyvatix_profile_auth_impl_di_AuthFeatureDependencies_deviceDataProvider implements Provider<DeviceDataProvider> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public cyvatix_profile_auth_impl_di_AuthFeatureDependencies_deviceDataProvider(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public DeviceDataProvider get() {
      return Preconditions.checkNotNullFromComponent(authFeatureDependencies.deviceDataProvider());
    }
  }

  /**
   * Each get reads localeRepository from the dependencies and rejects a null result.
   */
  public static class cyvatix_profile_auth_impl_di_AuthFeatureDependencies_localeRepository implements Provider<LocaleRepository> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public cyvatix_profile_auth_impl_di_AuthFeatureDependencies_localeRepository(AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public LocaleRepository get() {
      return Preconditions.checkNotNullFromComponent(authFeatureDependencies.localeRepository());
    }
  }
}
