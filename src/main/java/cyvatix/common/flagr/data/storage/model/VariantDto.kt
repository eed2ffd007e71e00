/*
 * Stores a variant's key, flag key and string attachments as a serializable record that
 * round-trips through JSON text using the default Json instance.
 */
package cyvatix.common.flagr.data.storage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class VariantDto(
    val key: String,
    val flagKey: String,
    val attachment: Map<String, String>,
) {
    fun encodeToString(): String {
        return Json.encodeToString(this)
    }

    companion object {
        /**
         * Throws on malformed JSON, missing fields or unknown keys, since the default Json
         * configuration rejects all three.
         */
        fun decodeFromString(string: String): VariantDto = Json.decodeFromString(string)
    }
}
