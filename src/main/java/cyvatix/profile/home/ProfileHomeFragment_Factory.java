/*
 * Dagger factory that passes the provided ProfileHomeDependencies to the fragment's constructor,
 * making a new fragment on each get().
 */
package cyvatix.profile.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHomeFragment_Factory implements Factory<ProfileHomeFragment> {
  private final Provider<ProfileHomeDependencies> profileHomeDependenciesProvider;

  public ProfileHomeFragment_Factory(
      Provider<ProfileHomeDependencies> profileHomeDependenciesProvider) {
    this.profileHomeDependenciesProvider = profileHomeDependenciesProvider;
  }

  /**
   * Each call asks the provider again, so the dependencies follow the provider's binding.
   */
  @Override
  public ProfileHomeFragment get() {
    return newInstance(profileHomeDependenciesProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static ProfileHomeFragment_Factory create(
      Provider<ProfileHomeDependencies> profileHomeDependenciesProvider) {
    return new ProfileHomeFragment_Factory(profileHomeDependenciesProvider);
  }

  public static ProfileHomeFragment newInstance(ProfileHomeDependencies profileHomeDependencies) {
    return new ProfileHomeFragment(profileHomeDependencies);
  }
}
