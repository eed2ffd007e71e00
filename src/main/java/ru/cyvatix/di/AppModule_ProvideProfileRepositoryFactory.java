/*
 * Supplies a ProfileRepository through Dagger's Factory interface. get() resolves the
 * ProfileService from its provider and lets the AppModule's provideProfileRepository build the
 * repository around it. The static create and provide methods expose the same two steps without an
 * instance.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.profile.ProfileService;
import ru.cyvatix.repositories.profile.ProfileRepository;

public final class AppModule_ProvideProfileRepositoryFactory
    implements Factory<ProfileRepository>{
  public final AppModule module;

  public final Provider<ProfileService> profileServiceProvider;

  public AppModule_ProvideProfileRepositoryFactory(AppModule module,
      Provider<ProfileService> profileServiceProvider) {
    this.module = module;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public ProfileRepository get() {
    // The ProfileService is resolved on every get(), so each resulting repository receives
    // whatever instance that provider returns at that moment.
    return provideProfileRepository(module, profileServiceProvider.get());
  }

  public static AppModule_ProvideProfileRepositoryFactory create(AppModule module,
      Provider<ProfileService> profileServiceProvider) {
    return new AppModule_ProvideProfileRepositoryFactory(module, profileServiceProvider);
  }

  public static ProfileRepository provideProfileRepository(AppModule instance,
      ProfileService profileService) {
    // If the module returns null, this throws instead of handing callers an empty repository
    // reference.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(profileService));
  }
}
