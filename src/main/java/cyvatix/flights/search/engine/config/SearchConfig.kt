/*
 * Describes the market, currency, ordered languages and optional marker that a search runs with.
 */
package cyvatix.flights.search.engine.config

import cyvatix.flights.search.engine.model.Language

import java.util.LinkedHashSet

interface SearchConfig {
    val market: String
    val currency: String
    val languages: LinkedHashSet<Language>
    val marker: String?
}
