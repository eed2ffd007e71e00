/*
 * Dagger Factory that supplies the SocialNetworksLocator by calling bindSocialNetworkLocator on
 * the module it holds. get and the static method take the same path.
 */
package cyvatix.profile.auth.impl.di;

import cyvatix.profile.auth.api.SocialNetworksLocator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory implements Factory<SocialNetworksLocator> {
  private final AuthSocialNetworkFeatureModule module;

  public AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory(
      AuthSocialNetworkFeatureModule module) {
    this.module = module;
  }

  @Override
  public SocialNetworksLocator get() {
    return bindSocialNetworkLocator(module);
  }

  public static AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory create(
      AuthSocialNetworkFeatureModule module) {
    return new AuthSocialNetworkFeatureModule_BindSocialNetworkLocatorFactory(module);
  }

  // checkNotNullFromProvides throws when the module method returns null, so each call yields a
  // non-null locator or fails.
  public static SocialNetworksLocator bindSocialNetworkLocator(
      AuthSocialNetworkFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bindSocialNetworkLocator());
  }
}
