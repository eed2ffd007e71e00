/*
 * A StaticHeader named Content-Type; the caller picks the media type value.
 */
package cyvatix.flights.search.engine.service.header

class ContentTypeHeader(value: String) : StaticHeader("Content-Type", value)
