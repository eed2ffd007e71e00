/*
 * Builds UpdateRegionUseCase objects for Dagger from four dependencies: a locale repository, a
 * profile repository, a persistent cache invalidator and profile storage. The constructor, or the
 * static create method, only stores the four providers. Each get call then takes one value from
 * every provider and passes them to newInstance, which calls the use case constructor. This class
 * keeps no instance, so each get returns a new UpdateRegionUseCase.
 */
package ru.cyvatix.screen.region.domain.usecase;

import cyvatix.common.locale.LocaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.repositories.profile.ProfileRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class UpdateRegionUseCase_Factory implements Factory<UpdateRegionUseCase> {
  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public UpdateRegionUseCase_Factory(Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<ProfileStorage> profileStorageProvider) {
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.persistentCacheInvalidatorProvider = persistentCacheInvalidatorProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public UpdateRegionUseCase get() {
    // The providers are read here, not when the factory is built, so nothing is resolved until the
    // first get. If any provider throws, the exception leaves get before the use case exists, and
    // the providers listed before it have already been called.
    return newInstance(localeRepositoryProvider.get(), profileRepositoryProvider.get(), persistentCacheInvalidatorProvider.get(), profileStorageProvider.get());
  }

  public static UpdateRegionUseCase_Factory create(
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<PersistentCacheInvalidator> persistentCacheInvalidatorProvider,
      Provider<ProfileStorage> profileStorageProvider) {
    // This is the same as calling the constructor directly; it is the static entry point that
    // wiring code uses to get a factory.
    return new UpdateRegionUseCase_Factory(localeRepositoryProvider, profileRepositoryProvider, persistentCacheInvalidatorProvider, profileStorageProvider);
  }

  /**
   * Callers that already hold concrete dependencies use this to skip the providers. get sends its
   * resolved values through here, so construction lives in one place.
   */
  public static UpdateRegionUseCase newInstance(LocaleRepository localeRepository,
      ProfileRepository profileRepository, PersistentCacheInvalidator persistentCacheInvalidator,
      ProfileStorage profileStorage) {
    return new UpdateRegionUseCase(localeRepository, profileRepository, persistentCacheInvalidator, profileStorage);
  }
}
