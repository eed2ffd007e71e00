/*
 * Pairs a social code, converted by SocialCodeSerializer, with its link; both fields must be
 * present when decoding.
 */
package cyvatix.profile.findticket.data.service.model

import cyvatix.profile.findticket.data.service.serialization.SocialCodeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Social(
  @Serializable(with = SocialCodeSerializer::class)
  val code: SocialCode,
  val link: String,
)
