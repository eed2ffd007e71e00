/*
 * Dagger factory that yields the router held by a ProfileModule; get and the static
 * provideProfileScreen both read the module and reject a null result.
 */
package cyvatix.profile.old.dependency;

import cyvatix.profile.old.router.ProfileScreenRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideProfileScreenFactory implements Factory<ProfileScreenRouter> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileScreenFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileScreenRouter get() {
    return provideProfileScreen(module);
  }

  public static ProfileModule_ProvideProfileScreenFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileScreenFactory(module);
  }

  public static ProfileScreenRouter provideProfileScreen(ProfileModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null router.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileScreen());
  }
}
