/*
 * Supplies the host AppRouter held by the AppModule instance. It has no other inputs, so get()
 * only delegates to the static method.
 */
package com.calbelor.app.di;

import cyvatix.common.navigation.AppRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks AppModule.appRouter for a AppRouter.
 */
public final class AppModule_AppRouterFactory implements Factory<AppRouter> {
  private final AppModule module;

  public AppModule_AppRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppRouter get() {
    return appRouter(module);
  }

  public static AppModule_AppRouterFactory create(AppModule module) {
    return new AppModule_AppRouterFactory(module);
  }

  public static AppRouter appRouter(AppModule instance) {
    // AppModule.appRouter throws IllegalStateException when no router was passed to the module.
    return Preconditions.checkNotNullFromProvides(instance.appRouter());
  }
}
