package cyvatix.common.flagr.domain.storage

import cyvatix.common.flagr.domain.model.Variant

/**
 * Local overrides of Flagr variants, one per flag key: an override wins over the evaluated value.
 */
interface FlagrStorage {

    fun get(flagKey: String): Variant?

    fun getAll(): List<Variant>

    fun put(variant: Variant)

    fun remove(flagKey: String)

    fun clear()
}
