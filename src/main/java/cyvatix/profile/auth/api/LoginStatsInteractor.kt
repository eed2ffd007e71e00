package cyvatix.profile.auth.api

interface LoginStatsInteractor {

    /**
     * Called on each app launch, so login state can be reported once per session.
     */
    fun onSessionStarted()

    fun sendNoConnectionEvent()
}
