/*
 * Dagger Factory with no inputs. create always returns the single InstanceHolder factory, while
 * each get or newInstance call builds a separate NavigationHolder.
 */
package cyvatix.profile.common.navigation;

import dagger.internal.Factory;

public final class NavigationHolder_Factory implements Factory<NavigationHolder> {
  @Override
  public NavigationHolder get() {
    return newInstance();
  }

  public static NavigationHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationHolder newInstance() {
    return new NavigationHolder();
  }

  public static final class InstanceHolder {
    public static final NavigationHolder_Factory INSTANCE = new NavigationHolder_Factory();
  }
}
