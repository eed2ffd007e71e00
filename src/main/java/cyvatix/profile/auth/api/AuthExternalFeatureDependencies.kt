/*
 * Exposes the login, login stats and router interactors obtained from AuthFeatureApi.get().
 */
package cyvatix.profile.auth.api

class AuthExternalFeatureDependencies {
  fun loginInteractor(): LoginInteractor = AuthFeatureApi.get().loginInteractor()

  fun loginStatsInteractor(): LoginStatsInteractor = AuthFeatureApi.get().loginStatsInteractor()

  fun authRouter(): AuthRouter = AuthFeatureApi.get().authRouter()
}
