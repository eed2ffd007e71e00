package cyvatix.flights.search.engine.service.config

import java.net.InetAddress

/**
 * Resolves a host name for the search service; kept free of OkHttp so the config does not depend on
 * the HTTP client.
 */
class Dns(val lookup: (hostname: String) -> List<InetAddress>)
