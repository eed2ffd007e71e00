/*
 * Dagger Factory for OpenContactDelegate. It keeps a Provider of FeedbackEmailComposer and builds
 * a new delegate on each get. create only wraps the provider, and newInstance is the same
 * construction from a composer already at hand.
 */
package cyvatix.profile.common.navigation;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenContactDelegate_Factory implements Factory<OpenContactDelegate> {
  private final Provider<FeedbackEmailComposer> emailComposerProvider;

  public OpenContactDelegate_Factory(Provider<FeedbackEmailComposer> emailComposerProvider) {
    this.emailComposerProvider = emailComposerProvider;
  }

  @Override
  public OpenContactDelegate get() {
    return newInstance(emailComposerProvider.get());
  }

  public static OpenContactDelegate_Factory create(
      Provider<FeedbackEmailComposer> emailComposerProvider) {
    return new OpenContactDelegate_Factory(emailComposerProvider);
  }

  public static OpenContactDelegate newInstance(FeedbackEmailComposer emailComposer) {
    return new OpenContactDelegate(emailComposer);
  }
}
