/*
 * Supplies InformationRouter to Dagger: create stores the NavigationHolder provider, and each get
 * reads it and builds a new router through newInstance.
 */
package cyvatix.profile.home.information;

import cyvatix.profile.common.navigation.NavigationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationRouter_Factory implements Factory<InformationRouter> {
  private final Provider<NavigationHolder> navigationHolderProvider;

  public InformationRouter_Factory(Provider<NavigationHolder> navigationHolderProvider) {
    this.navigationHolderProvider = navigationHolderProvider;
  }

  @Override
  public InformationRouter get() {
    // The holder is read when get runs, not when the factory is made.
    return newInstance(navigationHolderProvider.get());
  }

  public static InformationRouter_Factory create(Provider<NavigationHolder> navigationHolderProvider) {
    return new InformationRouter_Factory(navigationHolderProvider);
  }

  public static InformationRouter newInstance(NavigationHolder navigationHolder) {
    return new InformationRouter(navigationHolder);
  }
}
