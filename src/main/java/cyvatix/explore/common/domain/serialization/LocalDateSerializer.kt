/*
 * Converts a LocalDate to and from one plain string for kotlinx.serialization: serialize writes
 * the date's ISO text, and deserialize parses that text back into the same date.
 */
package cyvatix.explore.common.domain.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.LocalDate

/**
 * Writes a date as its ISO-8601 text ("2024-03-05") and reads it back.
 */
object LocalDateSerializer : KSerializer<LocalDate> {

    /**
     * The STRING primitive descriptor tells formats to expect a bare string value, not a nested
     * structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) {
        encoder.encodeString(value.toString())
    }

    /**
     * Text that is not a valid ISO date, such as "2024-13-01", makes parse throw, and that error
     * ends the decoding.
     */
    override fun deserialize(decoder: Decoder): LocalDate =
        LocalDate.parse(decoder.decodeString())
}
