/*
 * Dagger factory that builds GateScriptsTimeRepository from a provider of GateScriptsService.
 * create stores the provider. Each get call takes a service from it and builds a new repository
 * through newInstance.
 */
package ru.cyvatix.repositories.scripts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.scripts.GateScriptsService;

public final class GateScriptsTimeRepository_Factory implements Factory<GateScriptsTimeRepository> {
  public final Provider<GateScriptsService> gateScriptsServiceProvider;

  public GateScriptsTimeRepository_Factory(
      Provider<GateScriptsService> gateScriptsServiceProvider) {
    this.gateScriptsServiceProvider = gateScriptsServiceProvider;
  }

  @Override
  public GateScriptsTimeRepository get() {
    return newInstance(gateScriptsServiceProvider.get());
  }

  public static GateScriptsTimeRepository_Factory create(
      Provider<GateScriptsService> gateScriptsServiceProvider) {
    return new GateScriptsTimeRepository_Factory(gateScriptsServiceProvider);
  }

  /**
   * Builds the repository directly from a ready service, without going through a provider.
   */
  public static GateScriptsTimeRepository newInstance(GateScriptsService gateScriptsService) {
    return new GateScriptsTimeRepository(gateScriptsService);
  }
}
