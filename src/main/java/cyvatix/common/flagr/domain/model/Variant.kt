package cyvatix.common.flagr.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Field order differs from VariantDto, which is harmless because JSON matches by name, not
 * position.
 */
@Serializable
data class Variant(
    val flagKey: String,
    val key: String,
    val attachment: Map<String, String>
) {
    /** A switch flag is on when its variant is the "enabled" one. */
    val isEnabled: Boolean get() = key == "enabled"

    fun encodeToString(): String {
        return Json.encodeToString(this)
    }

    companion object {
        /**
         * Default Json rejects unknown keys and requires every property, so extra or missing
         * fields throw.
         */
        fun decodeFromString(string: String): Variant = Json.decodeFromString(string)
    }
}
