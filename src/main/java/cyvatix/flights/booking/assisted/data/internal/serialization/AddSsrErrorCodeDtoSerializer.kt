/*
 * Encodes and decodes the add-SSR error code enum as a bare string for kotlinx.serialization,
 * mapping each constant to a fixed wire name and sending anything it does not recognise to
 * UNKNOWN.
 */
package cyvatix.flights.booking.assisted.data.internal.serialization

import cyvatix.flights.booking.assisted.data.api.model.AddSsrResponse.AddSsrErrorCodeDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AddSsrErrorCodeDtoSerializer : KSerializer<AddSsrErrorCodeDto> {
    /**
     * The primitive STRING kind tells the format to expect a plain string value rather than a
     * structured object.
     */
    override val descriptor = PrimitiveSerialDescriptor("AddSsrErrorCodeDto", PrimitiveKind.STRING)

    /**
     * Every constant has a wire name. UNKNOWN writes "unknown", which deserialize does not list,
     * but its else branch still maps it back to UNKNOWN.
     */
    override fun serialize(encoder: Encoder, value: AddSsrErrorCodeDto) {
        encoder.encodeString(
            when (value) {
                AddSsrErrorCodeDto.UNAVAILABLE -> "ssr_unavailable"
                AddSsrErrorCodeDto.NOT_MATCH -> "ssr_not_match"
                AddSsrErrorCodeDto.ALREADY_ADDED -> "ssr_already_added"
                AddSsrErrorCodeDto.INVALID_VALUE -> "ssr_invalid_value"
                AddSsrErrorCodeDto.PRICE_CHANGED -> "ssr_price_changed"
                AddSsrErrorCodeDto.REQUEST_ERROR -> "ssr_request_error"
                AddSsrErrorCodeDto.UNKNOWN -> "unknown"
            }
        )
    }

    /**
     * An unrecognised string, such as a code the server adds later, decodes to UNKNOWN instead of
     * throwing, so encoding and then decoding returns every constant unchanged.
     */
    override fun deserialize(decoder: Decoder) =
        when (decoder.decodeString()) {
            "ssr_unavailable" -> AddSsrErrorCodeDto.UNAVAILABLE
            "ssr_not_match" -> AddSsrErrorCodeDto.NOT_MATCH
            "ssr_already_added" -> AddSsrErrorCodeDto.ALREADY_ADDED
            "ssr_invalid_value" -> AddSsrErrorCodeDto.INVALID_VALUE
            "ssr_price_changed" -> AddSsrErrorCodeDto.PRICE_CHANGED
            "ssr_request_error" -> AddSsrErrorCodeDto.REQUEST_ERROR
            else -> AddSsrErrorCodeDto.UNKNOWN
        }
}
