/*
 * Phone entry serialized with kotlinx.serialization; each social code in the list goes through
 * SocialCodeSerializer.
 */
package cyvatix.profile.findticket.data.service.model

import cyvatix.profile.findticket.data.service.serialization.SocialCodeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent socials or note decode as null, but a missing is_social_number makes decoding fail.
 */
@Serializable
data class Phone(
  val number: String,
  val socials: List<@Serializable(with = SocialCodeSerializer::class) SocialCode>? = null,
  val note: String? = null,
  @SerialName("is_social_number") val isSocialNumber: Boolean,
)
