/*
 * Abstract transfer between two airports, with its duration and tags supplied by subclasses.
 */
package cyvatix.flights.search.engine.model

import cyvatix.shared.places.Airport
import org.threeten.bp.Duration

abstract class Transfer {

    abstract val origin: Airport
    abstract val destination: Airport
    abstract val duration: Duration
    abstract val tags: List<TransferTag>
}
