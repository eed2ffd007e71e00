/*
 * Serializable model with a single flag saying whether GDPR handling is enabled.
 */
package cyvatix.common.gdprpolicy.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PolicyDto(val gdprEnabled: Boolean)
