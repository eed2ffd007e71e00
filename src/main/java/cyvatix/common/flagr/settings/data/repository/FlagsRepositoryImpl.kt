/*
 * Thin pass-through from the settings use cases to FlagrStorage; removal uses only the variant's
 * flag key, so its other fields do not matter.
 */
package cyvatix.common.flagr.settings.data.repository

import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.domain.storage.FlagrStorage
import javax.inject.Inject

/**
 * The local flag overrides that the settings screen edits.
 */
class FlagsRepositoryImpl @Inject constructor(
    private val storage: FlagrStorage
) {

    fun getFlags(): List<Variant> = storage.getAll()

    fun update(flag: Variant) = storage.put(flag)

    fun remove(flag: Variant) = storage.remove(flag.flagKey)

    fun clear() = storage.clear()
}
