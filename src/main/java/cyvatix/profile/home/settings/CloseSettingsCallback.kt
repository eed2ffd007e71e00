package cyvatix.profile.home.settings

/**
 * Closes the settings screen from a screen opened over it, as the rate-app dialog does after an
 * answer.
 */
fun interface CloseSettingsCallback {

    fun onCloseSettings()
}
