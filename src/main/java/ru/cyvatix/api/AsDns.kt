package ru.cyvatix.api

import java.net.InetAddress
import okhttp3.Dns
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository

/**
 * DNS of the app's clients: a host listed in the remote config's static IPs map (host to IP)
 * resolves to that IP without a DNS query, so the app keeps working where a host's name is
 * blocked; every other host goes through the system resolver. The map is read on every lookup,
 * so values fetched later apply to new connections.
 */
class AsDns(
    private val remoteConfigRepository: AsRemoteConfigRepository
) : Dns {

    override fun lookup(hostname: String): List<InetAddress> {
        val staticIp = staticIpOf(hostname) ?: return Dns.SYSTEM.lookup(hostname)
        return listOf(InetAddress.getByName(staticIp))
    }

    /** The static IP configured for the host, or null when it is resolved normally. */
    private fun staticIpOf(hostname: String): String? =
        remoteConfigRepository.staticIpsMap()[hostname]?.takeIf { it.isNotBlank() }
}
