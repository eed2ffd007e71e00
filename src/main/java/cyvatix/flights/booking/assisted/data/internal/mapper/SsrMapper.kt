/*
 * Converts special service requests between the domain Ssr and the request DTO in both directions.
 * Ssr reads a DTO and takes its code from AdditionalFeaturesMapper.SsrCode; SsrDto builds a DTO
 * and takes the code from SsrCodeDto. The value and the passenger, flight and segment indexes are
 * copied unchanged, nulls included, with no range check.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.AddSsrParamsDto
import cyvatix.flights.booking.assisted.data.api.model.AdditionalFeaturesDto
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.Ssr

internal object SsrMapper {

    fun Ssr(ssrDto: AddSsrParamsDto.SsrDto): Ssr =
        Ssr(
            code = AdditionalFeaturesMapper.SsrCode(ssrDto.code),
            value = ssrDto.value,
            passengerIndex = ssrDto.passengerIndex,
            flightIndex = ssrDto.flightIndex,
            segmentIndex = ssrDto.segmentIndex,
        )

    fun SsrDto(ssr: Ssr): AddSsrParamsDto.SsrDto =
        AddSsrParamsDto.SsrDto(
            passengerIndex = ssr.passengerIndex,
            flightIndex = ssr.flightIndex,
            segmentIndex = ssr.segmentIndex,
            code = SsrCodeDto(ssr.code),
            value = ssr.value,
        )

    /**
     * Each domain code has one DTO code and there is no else branch, so a new SsrCode entry must
     * be added here before this compiles.
     */
    fun SsrCodeDto(ssrCode: AdditionalFeatures.SsrCode): AdditionalFeaturesDto.SsrCodeDto =
        when (ssrCode) {
            AdditionalFeatures.SsrCode.BAGGAGE -> AdditionalFeaturesDto.SsrCodeDto.BAGGAGE
            AdditionalFeatures.SsrCode.HAND_BAGGAGE -> AdditionalFeaturesDto.SsrCodeDto.HAND_BAGGAGE
            AdditionalFeatures.SsrCode.INSURANCE -> AdditionalFeaturesDto.SsrCodeDto.INSURANCE
            AdditionalFeatures.SsrCode.ADDITIONAL_SERVICE -> AdditionalFeaturesDto.SsrCodeDto.ADDITIONAL_SERVICE
        }
}
