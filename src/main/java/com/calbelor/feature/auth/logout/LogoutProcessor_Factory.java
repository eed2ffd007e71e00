/*
 * Lets Dagger create LogoutProcessor from nine providers: auth analytics, followed by eight
 * sign-in networks in the same network order that LoginPresenter_Factory uses. create() stores the
 * providers, and get() reads each once and forwards the results to newInstance(). newInstance()
 * calls the constructor and can also be used with ready instances.
 */
package com.calbelor.feature.auth.logout;

import com.calbelor.feature.auth.analytics.AuthAnalytics;
import com.ixdelia.core.socialauth.facebook.FacebookNetwork;
import com.ixdelia.core.socialauth.google.GoogleNetwork;
import com.ixdelia.core.socialauth.line.LineNetwork;
import com.ixdelia.core.socialauth.mailru.MailRuNetwork;
import com.ixdelia.core.socialauth.ok.OkNetwork;
import com.ixdelia.core.socialauth.twitter.TwitterNetwork;
import com.ixdelia.core.socialauth.vk.VkNetwork;
import com.ixdelia.core.socialauth.wechat.WeChatNetwork;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LogoutProcessor on every get(), over the networks and analytics its providers give.
 */
public final class LogoutProcessor_Factory implements Factory<LogoutProcessor> {
  /**
   * Analytics comes first here, whereas LoginPresenter takes it last; the order follows
   * LogoutProcessor's own constructor.
   */
  private final Provider<AuthAnalytics> authAnalyticsProvider;
  /**
   * One provider per network type; these are the same eight types that LoginPresenter_Factory
   * receives.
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
   * Stores the providers only; no network object is requested until get().
   */
  public LogoutProcessor_Factory(Provider<AuthAnalytics> authAnalyticsProvider, Provider<VkNetwork> vkNetworkProvider, Provider<GoogleNetwork> googleNetworkProvider, Provider<FacebookNetwork> facebookNetworkProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<MailRuNetwork> mailRuNetworkProvider, Provider<OkNetwork> okNetworkProvider, Provider<LineNetwork> lineNetworkProvider, Provider<WeChatNetwork> weChatNetworkProvider) {
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.vkNetworkProvider = vkNetworkProvider;
    this.googleNetworkProvider = googleNetworkProvider;
    this.facebookNetworkProvider = facebookNetworkProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.mailRuNetworkProvider = mailRuNetworkProvider;
    this.okNetworkProvider = okNetworkProvider;
    this.lineNetworkProvider = lineNetworkProvider;
    this.weChatNetworkProvider = weChatNetworkProvider;
  }

  @Override
  public LogoutProcessor get() {
    // All nine providers are read on every call, so each LogoutProcessor gets whatever instances
    // they return at that moment. Those instances are shared with login only if the providers are
    // scoped.
    return newInstance(authAnalyticsProvider.get(), vkNetworkProvider.get(), googleNetworkProvider.get(), facebookNetworkProvider.get(), twitterNetworkProvider.get(), mailRuNetworkProvider.get(), okNetworkProvider.get(), lineNetworkProvider.get(), weChatNetworkProvider.get());
  }

  /**
   * Takes the same nine providers in constructor order, with analytics first.
   */
  public static LogoutProcessor_Factory create(Provider<AuthAnalytics> authAnalyticsProvider, Provider<VkNetwork> vkNetworkProvider, Provider<GoogleNetwork> googleNetworkProvider, Provider<FacebookNetwork> facebookNetworkProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<MailRuNetwork> mailRuNetworkProvider, Provider<OkNetwork> okNetworkProvider, Provider<LineNetwork> lineNetworkProvider, Provider<WeChatNetwork> weChatNetworkProvider) {
    return new LogoutProcessor_Factory(authAnalyticsProvider, vkNetworkProvider, googleNetworkProvider, facebookNetworkProvider, twitterNetworkProvider, mailRuNetworkProvider, okNetworkProvider, lineNetworkProvider, weChatNetworkProvider);
  }

  public static LogoutProcessor newInstance(AuthAnalytics authAnalytics, VkNetwork vkNetwork, GoogleNetwork googleNetwork, FacebookNetwork facebookNetwork, TwitterNetwork twitterNetwork, MailRuNetwork mailRuNetwork, OkNetwork okNetwork, LineNetwork lineNetwork, WeChatNetwork weChatNetwork) {
    // The nine parameter types are all distinct, so an argument swap is a compile error rather
    // than a wrong wiring.
    return new LogoutProcessor(authAnalytics, vkNetwork, googleNetwork, facebookNetwork, twitterNetwork, mailRuNetwork, okNetwork, lineNetwork, weChatNetwork);
  }
}
