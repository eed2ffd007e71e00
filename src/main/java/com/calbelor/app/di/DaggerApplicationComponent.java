/*
 * Builds the app-wide graph described by ApplicationComponent. Factory.create checks every
 * argument for null and calls the constructor, which stores the plain instances and then runs
 * initialize to wire the providers. Application, BuildInfo and DynamicLinks are returned exactly
 * as stored. appPreferences and the two remote-config repositories come from DoubleCheck
 * providers, so each is made on first request and then shared for the life of this component. The
 * remaining accessors ask AppModule on every call, with no caching here.
 */
package com.calbelor.app.di;

import android.app.Application;
import android.content.res.Resources;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.remoteconfig.RemoteConfig;

import com.calbelor.app.preferences.AppPreferences;
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository;
import com.ixdelia.core.dynamiclinks.DynamicLinks;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.permissions.MrButler;
import com.ixdelia.utils.BuildInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerApplicationComponent implements ApplicationComponent {
  public final AppModule appModule;

  public final Application application;

  public final BuildInfo buildInfo;

  public final DynamicLinks dynamicLinks;

  public Provider<Application> applicationProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<RemoteConfig> remoteConfigProvider;

  public Provider<HlRemoteConfigRepository> remoteConfigRepositoryProvider;

  public Provider<RemoteConfig> flagrRemoteConfigProvider;

  public Provider<HlRemoteConfigRepository> flagrRemoteConfigRepositoryProvider;

  /**
   * initialize has to run before any accessor is used, because every provider field stays null
   * until it does.
   */
  private DaggerApplicationComponent(AppModule appModuleParam, Application applicationParam,
      BuildInfo buildInfoParam, RemoteConfig remoteConfigParam, RemoteConfig flagrRemoteConfigParam,
      DynamicLinks dynamicLinksParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    this.buildInfo = buildInfoParam;
    this.dynamicLinks = dynamicLinksParam;
    initialize(appModuleParam, applicationParam, buildInfoParam, remoteConfigParam, flagrRemoteConfigParam, dynamicLinksParam);

  }

  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final AppModule appModuleParam, final Application applicationParam,
      final BuildInfo buildInfoParam, final RemoteConfig remoteConfigParam,
      final RemoteConfig flagrRemoteConfigParam, final DynamicLinks dynamicLinksParam) {
    // InstanceFactory wraps the already-built Application so that the preferences factory can take
    // it as a Provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes: the first appPreferences() call builds the preferences through
    // AppModule, and every later call, from any thread, gets that same object.
    this.appPreferencesProvider = DoubleCheck.provider(AppModule_AppPreferencesFactory.create(appModuleParam, applicationProvider));
    this.remoteConfigProvider = InstanceFactory.create(remoteConfigParam);
    // The two RemoteConfig providers share one type, so only these field names tie each repository
    // to its own config. Swapping remoteConfigProvider and flagrRemoteConfigProvider here or on
    // the flagr lines would still compile, but each repository would read the other config.
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(AppModule_RemoteConfigRepositoryFactory.create(appModuleParam, remoteConfigProvider));
    this.flagrRemoteConfigProvider = InstanceFactory.create(flagrRemoteConfigParam);
    this.flagrRemoteConfigRepositoryProvider = DoubleCheck.provider(AppModule_FlagrRemoteConfigRepositoryFactory.create(appModuleParam, flagrRemoteConfigProvider));
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public Resources resources() {
    // Nothing is cached here: each call asks AppModule again, passing the stored Application. The
    // same holds for appVersion and appVersionCode below.
    return AppModule_ResourcesFactory.resources(appModule, application);
  }

  @Override
  public BuildInfo buildInfo() {
    return buildInfo;
  }

  @Override
  public String appVersion() {
    return AppModule_AppVersionFactory.appVersion(appModule, application);
  }

  @Override
  public AppPreferences appPreferences() {
    return appPreferencesProvider.get();
  }

  @Override
  public int appVersionCode() {
    return AppModule_AppVersionCodeFactory.appVersionCode(appModule, application);
  }

  @Override
  public AppRouter appRouter() {
    // The router, butler, tracker and flag repository were handed to AppModule at init and may
    // have been null there; these accessors return whatever AppModule gives for them.
    return AppModule_AppRouterFactory.appRouter(appModule);
  }

  @Override
  public DynamicLinks dynamicLinks() {
    return dynamicLinks;
  }

  @Override
  public MrButler mrButler() {
    return AppModule_MrButlerFactory.mrButler(appModule);
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return AppModule_PerformanceTrackerFactory.performanceTracker(appModule);
  }

  @Override
  public FeatureFlagsRepository featureFlagsRepository() {
    return AppModule_FeatureFlagsRepositoryFactory.featureFlagsRepository(appModule);
  }

  @Override
  public HlRemoteConfigRepository remoteConfigRepository() {
    return remoteConfigRepositoryProvider.get();
  }

  @Override
  public HlRemoteConfigRepository flagrRemoteConfigRepository() {
    return flagrRemoteConfigRepositoryProvider.get();
  }

  public static final class Factory implements ApplicationComponent.Factory {
    private Factory() {
    }

    @Override
    public ApplicationComponent create(Application application, BuildInfo buildInfo,
        RemoteConfig remoteConfig, RemoteConfig flagrRemoteConfig, DynamicLinks dynamicLinks,
        AppModule appModule) {
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(buildInfo);
      Preconditions.checkNotNull(remoteConfig);
      Preconditions.checkNotNull(flagrRemoteConfig);
      Preconditions.checkNotNull(dynamicLinks);
      Preconditions.checkNotNull(appModule);
      // The null checks run before anything is stored, so a null argument fails with
      // NullPointerException and no component is built. Note that the constructor takes appModule
      // first, unlike create.
      return new DaggerApplicationComponent(appModule, application, buildInfo, remoteConfig, flagrRemoteConfig, dynamicLinks);
    }
  }
}
