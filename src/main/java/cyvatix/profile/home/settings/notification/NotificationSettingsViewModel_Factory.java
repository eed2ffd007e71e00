/*
 * Supplies NotificationSettingsViewModel to Dagger: create stores the CloseSettingsCallback
 * provider, and each get reads it and builds a new view model through newInstance.
 */
package cyvatix.profile.home.settings.notification;

import cyvatix.profile.home.settings.CloseSettingsCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  public final Provider<CloseSettingsCallback> closeSettingsCallbackProvider;

  public NotificationSettingsViewModel_Factory(Provider<CloseSettingsCallback> closeSettingsCallbackProvider) {
    this.closeSettingsCallbackProvider = closeSettingsCallbackProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // The callback is read on each get, so each view model closes the settings through whatever
    // callback the provider gives at that moment.
    return newInstance(closeSettingsCallbackProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(Provider<CloseSettingsCallback> closeSettingsCallbackProvider) {
    return new NotificationSettingsViewModel_Factory(closeSettingsCallbackProvider);
  }

  public static NotificationSettingsViewModel newInstance(CloseSettingsCallback closeSettingsCallback) {
    return new NotificationSettingsViewModel(closeSettingsCallback);
  }
}
