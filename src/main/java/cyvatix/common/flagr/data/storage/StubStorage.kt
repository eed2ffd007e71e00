package cyvatix.common.flagr.data.storage

import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.domain.storage.FlagrStorage

/**
 * Storage for builds without local overrides: it holds nothing and drops whatever is put in it.
 */
object StubStorage : FlagrStorage {

    override fun get(flagKey: String): Variant? = null

    override fun getAll(): List<Variant> = emptyList()

    override fun put(variant: Variant) = Unit

    override fun remove(flagKey: String) = Unit

    override fun clear() = Unit
}
