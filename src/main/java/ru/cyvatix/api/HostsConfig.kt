package ru.cyvatix.api

import javax.inject.Inject

/**
 * Hosts the app's clients talk to. The flight engine host is the one given to the app component
 * at start (a forced host, for example a local or test server), or the production host when none
 * was given. Dev settings' custom search host, when set, wins over it where searches start.
 */
class HostsConfig @Inject constructor(forcedFlightEngineHost: String?) {

    val flightEngineHost: String =
        forcedFlightEngineHost?.takeIf { it.isNotBlank() }?.let(::withTrailingSlash)
            ?: DEFAULT_FLIGHT_ENGINE_HOST

    private fun withTrailingSlash(host: String): String = if (host.endsWith("/")) host else "$host/"

    companion object {
        const val DEFAULT_FLIGHT_ENGINE_HOST = "https://flight-engine.flights.example/"
    }
}
