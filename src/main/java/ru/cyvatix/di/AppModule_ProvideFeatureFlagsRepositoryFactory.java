/*
 * Builds the FeatureFlagsRepository through Dagger's Factory interface from three inputs: build
 * information, the overridden-value storage and the default-value storage. get() pulls each input
 * from its provider and passes them, with the AppModule, to provideFeatureFlagsRepository. The
 * static create method wires the providers into a new factory. The static provide method calls the
 * module directly and rejects a null result.
 */
package ru.cyvatix.di;

import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage;
import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.utils.AppBuildInfo;

public final class AppModule_ProvideFeatureFlagsRepositoryFactory
    implements Factory<FeatureFlagsRepository>{
  public final AppModule module;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * The provider of overridden values and the provider of default values have different types, so
   * they cannot be swapped by mistake the way same-typed providers could.
   */
  public final Provider<FeatureFlagsOverriddenValueStorage> overriddenStorageProvider;

  public final Provider<FeatureFlagsDefaultValueStorage> defaultStorageProvider;

  public AppModule_ProvideFeatureFlagsRepositoryFactory(AppModule module,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<FeatureFlagsOverriddenValueStorage> overriddenStorageProvider,
      Provider<FeatureFlagsDefaultValueStorage> defaultStorageProvider) {
    this.module = module;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.overriddenStorageProvider = overriddenStorageProvider;
    this.defaultStorageProvider = defaultStorageProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // Java evaluates the arguments left to right, so AppBuildInfo is obtained first, then the
    // overridden storage, then the default storage. Any provider that builds its object lazily
    // does so in that order.
    return provideFeatureFlagsRepository(module, appBuildInfoProvider.get(), overriddenStorageProvider.get(), defaultStorageProvider.get());
  }

  public static AppModule_ProvideFeatureFlagsRepositoryFactory create(AppModule module,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<FeatureFlagsOverriddenValueStorage> overriddenStorageProvider,
      Provider<FeatureFlagsDefaultValueStorage> defaultStorageProvider) {
    return new AppModule_ProvideFeatureFlagsRepositoryFactory(module, appBuildInfoProvider, overriddenStorageProvider, defaultStorageProvider);
  }

  public static FeatureFlagsRepository provideFeatureFlagsRepository(AppModule instance,
      AppBuildInfo appBuildInfo, FeatureFlagsOverriddenValueStorage overriddenValueStorage, FeatureFlagsDefaultValueStorage defaultValueStorage) {
    // The arguments keep the same order as the module method's parameters.
    // checkNotNullFromProvides throws if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsRepository(appBuildInfo, overriddenValueStorage, defaultValueStorage));
  }
}
