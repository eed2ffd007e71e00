/*
 * A StaticHeader named Referer, the standard HTTP spelling; the caller gives the value.
 */
package cyvatix.flights.search.engine.service.header

class RefererHeader(value: String) : StaticHeader("Referer", value)
