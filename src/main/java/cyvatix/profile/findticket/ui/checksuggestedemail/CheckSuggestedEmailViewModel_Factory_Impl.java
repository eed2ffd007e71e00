/*
 * Adapts CheckSuggestedEmailViewModel_Factory to the CheckSuggestedEmailViewModel.Factory
 * interface, so code holding that interface can build a view model from just an email.
 */
package cyvatix.profile.findticket.ui.checksuggestedemail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckSuggestedEmailViewModel_Factory_Impl implements CheckSuggestedEmailViewModel.Factory {
  public final CheckSuggestedEmailViewModel_Factory delegateFactory;

  public CheckSuggestedEmailViewModel_Factory_Impl(CheckSuggestedEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckSuggestedEmailViewModel create(String email) {
    return delegateFactory.get(email);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so the returned Provider hands back that same
   * adapter on every get.
   */
  public static Provider<CheckSuggestedEmailViewModel.Factory> create(
      CheckSuggestedEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CheckSuggestedEmailViewModel_Factory_Impl(delegateFactory));
  }
}
