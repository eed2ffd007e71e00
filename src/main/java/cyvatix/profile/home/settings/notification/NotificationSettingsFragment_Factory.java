/*
 * Supplies NotificationSettingsFragment to Dagger: create stores the ViewModelFactory provider,
 * and each get reads it and builds a new fragment through newInstance.
 */
package cyvatix.profile.home.settings.notification;

import cyvatix.common.di.android.viewmodel.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsFragment_Factory implements Factory<NotificationSettingsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationSettingsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NotificationSettingsFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static NotificationSettingsFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NotificationSettingsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * The fragment keeps the factory and uses it only when its view model is first requested.
   */
  public static NotificationSettingsFragment newInstance(ViewModelFactory viewModelFactory) {
    return new NotificationSettingsFragment(viewModelFactory);
  }
}
