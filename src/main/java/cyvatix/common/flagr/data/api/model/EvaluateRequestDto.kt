/*
 * Serializable request listing entities, each with an ID and a JSON context map, plus the set of
 * flag keys to evaluate.
 */
package cyvatix.common.flagr.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
internal data class EvaluateRequestDto(
    val entities: List<EntityDto>,
    val flagKeys: Set<String>,
) {
    @Serializable
    data class EntityDto(
        @SerialName("entityID") val id: String,
        @SerialName("entityContext") val context: Map<String, JsonElement>
    )
}
