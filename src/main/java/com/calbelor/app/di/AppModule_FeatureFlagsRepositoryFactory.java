/*
 * Supplies the host FeatureFlagsRepository held by the AppModule instance. There are no providers
 * to read, so get() and the static method do the same work.
 */
package com.calbelor.app.di;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks AppModule.featureFlagsRepository for a FeatureFlagsRepository.
 */
public final class AppModule_FeatureFlagsRepositoryFactory implements Factory<FeatureFlagsRepository> {
  private final AppModule module;

  public AppModule_FeatureFlagsRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagsRepository get() {
    return featureFlagsRepository(module);
  }

  public static AppModule_FeatureFlagsRepositoryFactory create(AppModule module) {
    return new AppModule_FeatureFlagsRepositoryFactory(module);
  }

  public static FeatureFlagsRepository featureFlagsRepository(AppModule instance) {
    // When the module was built without a repository, AppModule throws IllegalStateException
    // before this null check runs.
    return Preconditions.checkNotNullFromProvides(instance.featureFlagsRepository());
  }
}
