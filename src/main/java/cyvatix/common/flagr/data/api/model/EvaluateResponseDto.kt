/*
 * Describes an evaluation response for kotlinx.serialization as a list of per-flag results.
 */
package cyvatix.common.flagr.data.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class EvaluateResponseDto(val evaluationResults: List<EvaluationResultDto>) {
  /**
   * Decoding requires only flagKey and timestamp; missing fields with defaults become null, and
   * variantAttachment keeps its values as raw JSON elements.
   */
  @Serializable
  data class EvaluationResultDto(
    val flagID: Int? = null,
    val flagKey: String,
    val flagSnapshotID: Int? = null,
    val segmentID: Int? = null,
    val timestamp: String,
    val variantAttachment: Map<String, JsonElement>? = null,
    val variantID: Int? = null,
    val variantKey: String? = null,
  )
}
