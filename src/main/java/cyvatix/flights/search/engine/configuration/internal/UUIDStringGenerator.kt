/*
 * Gives a random UUID string per call, e.g. 36 characters with hyphens.
 */
package cyvatix.flights.search.engine.configuration.internal

import cyvatix.flights.search.engine.UniqueStringGenerator
import java.util.UUID

internal class UUIDStringGenerator : UniqueStringGenerator {
    override fun generate(): String = UUID.randomUUID().toString()
}
