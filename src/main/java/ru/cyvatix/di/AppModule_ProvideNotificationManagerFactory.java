/*
 * Supplies Android's NotificationManager through Dagger's Factory interface by handing the
 * Application to the AppModule's provideNotificationManager. Unlike its neighbouring factories,
 * this one keeps its fields private.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager>{
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideNotificationManagerFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationManager get() {
    // Asks the Application provider on each call and passes the result straight to the module.
    return provideNotificationManager(module, appProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, appProvider);
  }

  public static NotificationManager provideNotificationManager(AppModule instance,
      Application app) {
    // checkNotNullFromProvides turns a null NotificationManager from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(app));
  }
}
