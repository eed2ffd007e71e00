/*
 * Converts SocialCode values to and from a plain JSON string through their stringCode, so the enum
 * constant names never appear in the encoded form.
 */
package cyvatix.profile.findticket.data.service.serialization

import cyvatix.profile.findticket.data.service.model.SocialCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SocialCodeSerializer : KSerializer<SocialCode> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SocialCode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SocialCode) {
        encoder.encodeString(value.stringCode)
    }

    override fun deserialize(decoder: Decoder): SocialCode {
        val stringCode = decoder.decodeString()
        // Searches all values in order for a matching stringCode. Any string that matches none
        // decodes to UNKNOWN instead of throwing, so an unrecognised code does not break parsing
        // of the surrounding object.
        return SocialCode.values().firstOrNull { it.stringCode == stringCode }
            ?: SocialCode.UNKNOWN
    }

}
