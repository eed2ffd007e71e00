/*
 * Mutable Transfer model whose tags, duration and airports can be reassigned in place; mutate
 * casts a Transfer to this type and returns the block's non-null result.
 */
package cyvatix.flights.search.engine.processing.internal.model

import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.shared.places.Airport
import org.threeten.bp.Duration

internal data class MutableTransfer(
    override var tags: List<TransferTag>,
    override var duration: Duration,
    override var origin: Airport,
    override var destination: Airport,
) : Transfer() {

    companion object {
        fun <R : Any> Transfer.mutate(mutator: MutableTransfer.() -> R): R {
            return (this as MutableTransfer).mutator()
        }
    }
}
