package cyvatix.profile.auth.api

/**
 * What the auth feature offers to other modules; other features reach it through get and never
 * see the auth implementation.
 */
interface AuthFeatureApi {

    fun authRouter(): AuthRouter

    fun loginInteractor(): LoginInteractor

    fun loginStatsInteractor(): LoginStatsInteractor

    /**
     * Process-wide holder for the single implementation; the auth feature registers itself at
     * startup, and get throws until then.
     */
    companion object {
        private lateinit var instance: AuthFeatureApi

        fun init(api: AuthFeatureApi) {
            instance = api
        }

        fun get(): AuthFeatureApi = instance
    }
}
