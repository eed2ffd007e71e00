/*
 * Serializable chat link with an optional note that may be absent from input, in which case it
 * becomes null.
 */
package cyvatix.profile.findticket.data.service.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Chat(
    val link: String,
    val note: String? = null,
)
