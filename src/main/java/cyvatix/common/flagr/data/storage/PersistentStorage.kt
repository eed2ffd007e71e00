/*
 * Persists flag overrides in a private SharedPreferences file, one entry per flag key, with the
 * variant encoded as JSON through VariantDto. Writes use apply, so they reach disk in the
 * background while reads see the new values at once. Every read decodes entries one by one and
 * skips any that fail.
 */
package cyvatix.common.flagr.data.storage

import android.app.Application
import android.content.Context
import cyvatix.common.flagr.data.storage.model.VariantDto
import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.domain.storage.FlagrStorage
import timber.log.Timber

/**
 * Keeps the overrides in shared preferences: one entry per flag key holding the variant's JSON.
 */
class PersistentStorage(application: Application) : FlagrStorage {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun get(flagKey: String): Variant? =
        preferences.getString(flagKey, null)?.let(::decode)

    /**
     * Entries that are not strings are ignored; the order comes from the preferences map, which
     * guarantees none, so callers sort when order matters.
     */
    override fun getAll(): List<Variant> =
        preferences.all.values
            .filterIsInstance<String>()
            .mapNotNull(::decode)

    override fun put(variant: Variant) {
        val dto = VariantDto(key = variant.key, flagKey = variant.flagKey, attachment = variant.attachment)
        // Putting a variant for a flag key that is already stored replaces the earlier override.
        preferences.edit().putString(variant.flagKey, dto.encodeToString()).apply()
    }

    override fun remove(flagKey: String) {
        preferences.edit().remove(flagKey).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    // An entry that no longer decodes (written by an older format) is skipped, not fatal.
    private fun decode(json: String): Variant? =
        try {
            VariantDto.decodeFromString(json).let { Variant(flagKey = it.flagKey, key = it.key, attachment = it.attachment) }
        } catch (e: Exception) {
            Timber.w(e, "Can't read stored flagr variant")
            null
        }

    private companion object {
        const val PREFERENCES_NAME = "flagr_storage"
    }
}
