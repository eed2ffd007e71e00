/*
 * Builds SafetyDataRouter for Dagger from providers of build info, a navigation holder and a
 * feedback email composer. get() resolves all three on each call and passes them through
 * newInstance to the router constructor.
 */
package cyvatix.profile.home.settings.safety;

import cyvatix.profile.common.navigation.NavigationHolder;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class SafetyDataRouter_Factory implements Factory<SafetyDataRouter> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<FeedbackEmailComposer> emailComposerProvider;

  public final Provider<NavigationHolder> navigationHolderProvider;

  /**
   * Parameter order (build info, navigation holder, email composer) follows the router constructor
   * rather than the alphabetical field order, and create and newInstance use the same order.
   */
  public SafetyDataRouter_Factory(Provider<AppBuildInfo> buildInfoProvider,
      Provider<NavigationHolder> navigationHolderProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.emailComposerProvider = emailComposerProvider;
  }

  @Override
  public SafetyDataRouter get() {
    // A new router is returned on every call; the factory keeps no instance between calls and asks
    // each provider again.
    return newInstance(buildInfoProvider.get(), navigationHolderProvider.get(), emailComposerProvider.get());
  }

  public static SafetyDataRouter_Factory create(Provider<AppBuildInfo> buildInfoProvider,
      Provider<NavigationHolder> navigationHolderProvider,
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    return new SafetyDataRouter_Factory(buildInfoProvider, navigationHolderProvider, emailComposerProvider);
  }

  public static SafetyDataRouter newInstance(AppBuildInfo buildInfo,
      NavigationHolder navigationHolder, FeedbackEmailComposer emailComposer) {
    return new SafetyDataRouter(buildInfo, navigationHolder, emailComposer);
  }
}
