package cyvatix.flights.search.engine.configuration.config

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder
import cyvatix.flights.search.engine.service.config.Dns
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import org.threeten.bp.Duration
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.preferences.DevSettings

/**
 * The default service config, used when SearchApiImpl is given none: the production host (or dev
 * settings' custom search host, when set), the device description as client type and the user's
 * marker as referrer.
 */
class SearchServiceConfigFactory(
    private val dns: Dns,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val clientDeviceInfoHeaderBuilder: ClientDeviceInfoHeaderBuilder,
    private val devSettings: DevSettings,
) {

    fun create(): SearchServiceConfig =
        SearchServiceConfig(
            hostUrl = devSettings.customSearchHost.get().takeIf { it.isNotBlank() } ?: DEFAULT_HOST_URL,
            clientType = clientDeviceInfoHeaderBuilder.build(),
            referrer = userIdentificationPrefs.marker,
            readTimeout = Duration.ofSeconds(READ_TIMEOUT_SECONDS),
            connectTimeout = Duration.ofSeconds(CONNECT_TIMEOUT_SECONDS),
            connectAttempts = CONNECT_ATTEMPTS,
            dns = dns,
        )

    private companion object {
        const val DEFAULT_HOST_URL = "https://search.flights.example/"
        const val READ_TIMEOUT_SECONDS = 30L
        const val CONNECT_TIMEOUT_SECONDS = 15L
        const val CONNECT_ATTEMPTS = 3
    }
}
