package cyvatix.flights.search.engine.service.header

/**
 * Tells the search service which client (application and platform) makes the request.
 */
class ClientTypeHeader(value: String) : StaticHeader("X-Client-Type", value)
