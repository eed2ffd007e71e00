/*
 * Lets Dagger create LoginPresenter from sixteen providers: routing, build info, schedulers, the
 * auth API and processor, string and colour resources, eight sign-in networks and auth analytics.
 * create() only stores the providers. get() reads each one once, in constructor order, and passes
 * the results to newInstance(). newInstance() calls the presenter's constructor and can also be
 * used by code that already holds every dependency. Adding or reordering a LoginPresenter
 * constructor parameter has to be matched in the fields, both constructors, get() and
 * newInstance().
 */
package com.calbelor.feature.auth.login;

import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.feature.auth.analytics.AuthAnalytics;
import com.calbelor.feature.auth.api.AuthApi;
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
import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LoginPresenter on every get(), reading its constructor arguments from their providers.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Fields appear in constructor order, and get() reads them in this order too.
   */
  private final Provider<AppRouter> appRouterProvider;
  private final Provider<BuildInfo> buildInfoProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  /**
   * Named after the presenter's api parameter; it supplies the AuthApi.
   */
  private final Provider<AuthApi> apiProvider;
  private final Provider<AuthProcessor> authProcessorProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ColorProvider> colorProviderProvider;
  /**
   * Eight network providers follow, one per network type, in the order the presenter's constructor
   * lists them.
   */
  private final Provider<VkNetwork> vkNetworkProvider;
  private final Provider<GoogleNetwork> googleNetworkProvider;
  private final Provider<FacebookNetwork> facebookNetworkProvider;
  private final Provider<TwitterNetwork> twitterNetworkProvider;
  private final Provider<MailRuNetwork> mailRuNetworkProvider;
  private final Provider<OkNetwork> okNetworkProvider;
  private final Provider<LineNetwork> lineNetworkProvider;
  private final Provider<WeChatNetwork> weChatNetworkProvider;
  /**
   * This is the last field, matching analytics as the presenter's last constructor parameter.
   */
  private final Provider<AuthAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public LoginPresenter_Factory(Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<AuthApi> apiProvider, Provider<AuthProcessor> authProcessorProvider, Provider<StringProvider> stringProviderProvider, Provider<ColorProvider> colorProviderProvider, Provider<VkNetwork> vkNetworkProvider, Provider<GoogleNetwork> googleNetworkProvider, Provider<FacebookNetwork> facebookNetworkProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<MailRuNetwork> mailRuNetworkProvider, Provider<OkNetwork> okNetworkProvider, Provider<LineNetwork> lineNetworkProvider, Provider<WeChatNetwork> weChatNetworkProvider, Provider<AuthAnalytics> analyticsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.apiProvider = apiProvider;
    this.authProcessorProvider = authProcessorProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.colorProviderProvider = colorProviderProvider;
    this.vkNetworkProvider = vkNetworkProvider;
    this.googleNetworkProvider = googleNetworkProvider;
    this.facebookNetworkProvider = facebookNetworkProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.mailRuNetworkProvider = mailRuNetworkProvider;
    this.okNetworkProvider = okNetworkProvider;
    this.lineNetworkProvider = lineNetworkProvider;
    this.weChatNetworkProvider = weChatNetworkProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every provider is read on each call, which means sixteen lookups per presenter. Networks and
    // analytics are shared between presenters only if their providers are scoped.
    return newInstance(appRouterProvider.get(), buildInfoProvider.get(), rxSchedulersProvider.get(), apiProvider.get(), authProcessorProvider.get(), stringProviderProvider.get(), colorProviderProvider.get(), vkNetworkProvider.get(), googleNetworkProvider.get(), facebookNetworkProvider.get(), twitterNetworkProvider.get(), mailRuNetworkProvider.get(), okNetworkProvider.get(), lineNetworkProvider.get(), weChatNetworkProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that takes the same sixteen providers in the same order as the constructor.
   */
  public static LoginPresenter_Factory create(Provider<AppRouter> appRouterProvider, Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<AuthApi> apiProvider, Provider<AuthProcessor> authProcessorProvider, Provider<StringProvider> stringProviderProvider, Provider<ColorProvider> colorProviderProvider, Provider<VkNetwork> vkNetworkProvider, Provider<GoogleNetwork> googleNetworkProvider, Provider<FacebookNetwork> facebookNetworkProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<MailRuNetwork> mailRuNetworkProvider, Provider<OkNetwork> okNetworkProvider, Provider<LineNetwork> lineNetworkProvider, Provider<WeChatNetwork> weChatNetworkProvider, Provider<AuthAnalytics> analyticsProvider) {
    return new LoginPresenter_Factory(appRouterProvider, buildInfoProvider, rxSchedulersProvider, apiProvider, authProcessorProvider, stringProviderProvider, colorProviderProvider, vkNetworkProvider, googleNetworkProvider, facebookNetworkProvider, twitterNetworkProvider, mailRuNetworkProvider, okNetworkProvider, lineNetworkProvider, weChatNetworkProvider, analyticsProvider);
  }

  /**
   * All sixteen parameter types differ, so a swapped argument here fails to compile instead of
   * wiring the wrong dependency.
   */
  public static LoginPresenter newInstance(AppRouter appRouter, BuildInfo buildInfo, RxSchedulers rxSchedulers, AuthApi api, AuthProcessor authProcessor, StringProvider stringProvider, ColorProvider colorProvider, VkNetwork vkNetwork, GoogleNetwork googleNetwork, FacebookNetwork facebookNetwork, TwitterNetwork twitterNetwork, MailRuNetwork mailRuNetwork, OkNetwork okNetwork, LineNetwork lineNetwork, WeChatNetwork weChatNetwork, AuthAnalytics analytics) {
    return new LoginPresenter(appRouter, buildInfo, rxSchedulers, api, authProcessor, stringProvider, colorProvider, vkNetwork, googleNetwork, facebookNetwork, twitterNetwork, mailRuNetwork, okNetwork, lineNetwork, weChatNetwork, analytics);
  }
}
