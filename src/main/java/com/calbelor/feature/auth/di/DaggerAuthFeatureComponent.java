/*
 * Builds the auth feature's object graph and hands out its login presenter and logout processor.
 * The nested Factory checks the AuthFeatureDependencies it is given, pairs it with a fresh
 * AuthFeatureModule, and the constructor runs initialize once to assign every Provider field.
 * Values owned by the dependencies object are reached through small adapter providers that call a
 * dependency method on every get() and reject null. The auth API, the eight social networks, the
 * analytics, the presenter and the logout processor are wrapped in DoubleCheck, so each is built
 * once per component and then shared by presenter() and logoutProcessor().
 */
package com.calbelor.feature.auth.di;

import android.app.Application;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.feature.auth.analytics.AuthAnalytics;
import com.calbelor.feature.auth.analytics.AuthAnalytics_Factory;
import com.calbelor.feature.auth.api.AuthApi;
import com.calbelor.feature.auth.login.LoginPresenter;
import com.calbelor.feature.auth.login.LoginPresenter_Factory;
import com.calbelor.feature.auth.logout.LogoutProcessor;
import com.calbelor.feature.auth.logout.LogoutProcessor_Factory;
import com.ixdelia.core.socialauth.facebook.FacebookNetwork;
import com.ixdelia.core.socialauth.google.GoogleNetwork;
import com.ixdelia.core.socialauth.line.LineNetwork;
import com.ixdelia.core.socialauth.mailru.MailRuNetwork;
import com.ixdelia.core.socialauth.ok.OkNetwork;
import com.ixdelia.core.socialauth.twitter.TwitterNetwork;
import com.ixdelia.core.socialauth.vk.VkNetwork;
import com.ixdelia.core.socialauth.wechat.WeChatNetwork;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Component implementation of AuthFeatureComponent; the constructor is private, so instances come
 * only through factory().create(...).
 */
@SuppressWarnings("unchecked")
public final class DaggerAuthFeatureComponent implements AuthFeatureComponent {
  /**
   * Provider fields are assigned once in initialize and read afterwards by the factories that
   * captured them; reassigning one later does not change what those factories already hold.
   */
  public Provider<AppRouter> appRouterProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Memoized auth API, built by the module from the HTTP client, build info and schedulers on
   * first use.
   */
  public Provider<AuthApi> provideAuthApiProvider;

  public Provider<AuthProcessor> authProcessorProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<ColorProvider> colorProvider;

  public Provider<Application> applicationProvider;

  /**
   * Vk, Facebook and Twitter networks need both Application and BuildInfo; Google, MailRu, Ok,
   * Line and WeChat need only BuildInfo.
   */
  public Provider<VkNetwork> provideVkNetworkProvider;

  public Provider<GoogleNetwork> provideGoogleNetworkProvider;

  public Provider<FacebookNetwork> provideFacebookNetworkProvider;

  public Provider<TwitterNetwork> provideTwitterNetworkProvider;

  public Provider<MailRuNetwork> provideMailRuNetworkProvider;

  public Provider<OkNetwork> provideOkNetworkProvider;

  public Provider<LineNetwork> provideLineNetworkProvider;

  public Provider<WeChatNetwork> provideWeChatNetworkProvider;

  public Provider<StatisticsTracker> statisticsTrackerProvider;

  public Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Memoized, so every presenter() call on this component returns the same LoginPresenter.
   */
  public Provider<LoginPresenter> loginPresenterProvider;

  public Provider<LogoutProcessor> logoutProcessorProvider;

  private DaggerAuthFeatureComponent(
      AuthFeatureModule authFeatureModuleParam,
      AuthFeatureDependencies authFeatureDependenciesParam) {
    // All wiring happens here, so a component is fully usable as soon as the constructor returns.
    initialize(authFeatureModuleParam, authFeatureDependenciesParam);
  }

  /**
   * Returns a new stateless Factory each call; each create on it produces an independent component
   * with its own singletons.
   */
  public static AuthFeatureComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order of assignments matters: each create(...) call reads the provider fields at that moment,
   * so a provider must be assigned before any factory that takes it, or that factory would capture
   * null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final AuthFeatureModule authFeatureModuleParam,
      final AuthFeatureDependencies authFeatureDependenciesParam) {
    // Adapter providers only store the dependencies reference here; the dependency methods are not
    // called until something asks for the value.
    this.appRouterProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_appRouter(authFeatureDependenciesParam);
    this.buildInfoProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_buildInfo(authFeatureDependenciesParam);
    this.rxSchedulersProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_rxSchedulers(authFeatureDependenciesParam);
    this.okHttpClientProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_okHttpClient(authFeatureDependenciesParam);
    // DoubleCheck makes the first get() call the module's factory and caches the result; later
    // calls return that cached AuthApi, including across threads.
    this.provideAuthApiProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideAuthApiFactory.create(
                authFeatureModuleParam,
                okHttpClientProvider,
                buildInfoProvider,
                rxSchedulersProvider));
    // Not memoized: every get() asks the dependencies object again, so whether the same
    // AuthProcessor comes back depends on that object.
    this.authProcessorProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_authProcessor(authFeatureDependenciesParam);
    this.stringProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_stringProvider(authFeatureDependenciesParam);
    this.colorProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_colorProvider(authFeatureDependenciesParam);
    this.applicationProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_application(authFeatureDependenciesParam);
    // The eight network providers are memoized individually, so the presenter and the logout
    // processor see the same instance of each network.
    this.provideVkNetworkProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideVkNetworkFactory.create(
                authFeatureModuleParam, applicationProvider, buildInfoProvider));
    this.provideGoogleNetworkProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideGoogleNetworkFactory.create(
                authFeatureModuleParam, buildInfoProvider));
    this.provideFacebookNetworkProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideFacebookNetworkFactory.create(
                authFeatureModuleParam, applicationProvider, buildInfoProvider));
    this.provideTwitterNetworkProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideTwitterNetworkFactory.create(
                authFeatureModuleParam, applicationProvider, buildInfoProvider));
    this.provideMailRuNetworkProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideMailRuNetworkFactory.create(
                authFeatureModuleParam, buildInfoProvider));
    this.provideOkNetworkProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideOkNetworkFactory.create(
                authFeatureModuleParam, buildInfoProvider));
    this.provideLineNetworkProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideLineNetworkFactory.create(
                authFeatureModuleParam, buildInfoProvider));
    this.provideWeChatNetworkProvider =
        DoubleCheck.provider(
            AuthFeatureModule_ProvideWeChatNetworkFactory.create(
                authFeatureModuleParam, buildInfoProvider));
    // Assigned before authAnalyticsProvider because AuthAnalytics_Factory captures it at creation.
    this.statisticsTrackerProvider =
        new com_calbelor_feature_auth_di_AuthFeatureDependencies_statisticsTracker(authFeatureDependenciesParam);
    // One AuthAnalytics per component, shared by the login presenter and the logout processor.
    this.authAnalyticsProvider =
        DoubleCheck.provider(AuthAnalytics_Factory.create(statisticsTrackerProvider));
    // Takes sixteen providers; any network, API or analytics object obtained through them is the
    // component-wide instance, and only the router, build info, schedulers, processor, strings and
    // colors are read fresh from the dependencies.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                appRouterProvider,
                buildInfoProvider,
                rxSchedulersProvider,
                provideAuthApiProvider,
                authProcessorProvider,
                stringProvider,
                colorProvider,
                provideVkNetworkProvider,
                provideGoogleNetworkProvider,
                provideFacebookNetworkProvider,
                provideTwitterNetworkProvider,
                provideMailRuNetworkProvider,
                provideOkNetworkProvider,
                provideLineNetworkProvider,
                provideWeChatNetworkProvider,
                authAnalyticsProvider));
    // Uses only the analytics and the eight networks, so creating the logout processor never
    // touches the router, HTTP client or auth API.
    this.logoutProcessorProvider =
        DoubleCheck.provider(
            LogoutProcessor_Factory.create(
                authAnalyticsProvider,
                provideVkNetworkProvider,
                provideGoogleNetworkProvider,
                provideFacebookNetworkProvider,
                provideTwitterNetworkProvider,
                provideMailRuNetworkProvider,
                provideOkNetworkProvider,
                provideLineNetworkProvider,
                provideWeChatNetworkProvider));
  }

  @Override
  public LoginPresenter presenter() {
    // The first call builds the presenter and its memoized inputs; later calls on the same
    // component return that instance.
    return loginPresenterProvider.get();
  }

  @Override
  public LogoutProcessor logoutProcessor() {
    // Same caching as presenter(): one LogoutProcessor per component.
    return logoutProcessorProvider.get();
  }

  /**
   * Reached only through factory(), since the constructor is private.
   */
  public static final class Factory implements AuthFeatureComponent.Factory {
    private Factory() {}

    @Override
    public AuthFeatureComponent create(AuthFeatureDependencies authFeatureDependencies) {
      // Fails fast with a NullPointerException before any provider is built, so a null
      // dependencies object never reaches the adapters.
      Preconditions.checkNotNull(authFeatureDependencies);
      // The module is always created with its no-argument constructor; callers cannot supply their
      // own module.
      return new DaggerAuthFeatureComponent(new AuthFeatureModule(), authFeatureDependencies);
    }
  }

  /**
   * Adapts the dependencies' appRouter() method to a Provider; nothing is cached, so each get()
   * calls through again.
   */
  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_appRouter
      implements Provider<AppRouter> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_appRouter(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public AppRouter get() {
      AppRouter provided = authFeatureDependencies.appRouter();
      // Throws if the dependencies return null; the check runs on every get(), not just the first.
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_buildInfo
      implements Provider<BuildInfo> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_buildInfo(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public BuildInfo get() {
      // BuildInfo feeds the auth API, every network and the presenter, so a null here breaks any
      // of those on first build.
      BuildInfo provided = authFeatureDependencies.buildInfo();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_rxSchedulers
      implements Provider<RxSchedulers> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_rxSchedulers(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public RxSchedulers get() {
      // Schedulers are read on each request; the auth API and presenter are the consumers.
      RxSchedulers provided = authFeatureDependencies.rxSchedulers();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_okHttpClient
      implements Provider<OkHttpClient> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_okHttpClient(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public OkHttpClient get() {
      // Consumed only by the auth API factory, which is memoized, so later API users reuse what
      // was built from this client.
      OkHttpClient provided = authFeatureDependencies.okHttpClient();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_authProcessor
      implements Provider<AuthProcessor> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_authProcessor(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public AuthProcessor get() {
      // Checked for null on every fetch, since authProcessorProvider is not wrapped in
      // DoubleCheck.
      AuthProcessor provided = authFeatureDependencies.authProcessor();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_stringProvider
      implements Provider<StringProvider> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_stringProvider(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public StringProvider get() {
      // Strings and colors below are used only by the login presenter.
      StringProvider provided = authFeatureDependencies.stringProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_colorProvider
      implements Provider<ColorProvider> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_colorProvider(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public ColorProvider get() {
      ColorProvider provided = authFeatureDependencies.colorProvider();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_application
      implements Provider<Application> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_application(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public Application get() {
      // Needed by the Vk, Facebook and Twitter network factories.
      Application provided = authFeatureDependencies.application();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }

  public static class com_calbelor_feature_auth_di_AuthFeatureDependencies_statisticsTracker
      implements Provider<StatisticsTracker> {
    public final AuthFeatureDependencies authFeatureDependencies;

    public com_calbelor_feature_auth_di_AuthFeatureDependencies_statisticsTracker(
        AuthFeatureDependencies authFeatureDependencies) {
      this.authFeatureDependencies = authFeatureDependencies;
    }

    @Override
    public StatisticsTracker get() {
      // Consumed only by AuthAnalytics, which is memoized, so after the first analytics build this
      // is not asked again through that path.
      StatisticsTracker provided = authFeatureDependencies.statisticsTracker();
      Preconditions.checkNotNullFromComponent(provided);
      return provided;
    }
  }
}
