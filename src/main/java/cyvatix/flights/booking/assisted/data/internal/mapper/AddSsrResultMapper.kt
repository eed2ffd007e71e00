/*
 * Translates an add-SSR response into the domain AddSsrResult by its status, reading only the
 * payload that the status needs. The per-SSR error map is rebuilt with both its keys and its
 * values converted, and each DTO error code maps to the domain code of the same name.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.AddSsrResponse
import cyvatix.flights.booking.assisted.data.api.model.AddSsrResponse.AddSsrErrorCodeDto
import cyvatix.flights.booking.assisted.data.api.model.AddSsrResponse.AddSsrStatusDto
import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures

internal object AddSsrResultMapper {

    /**
     * PRICE_CHANGE and ADD_SSR_ERROR need their payload; checkNotNull throws if it is missing.
     */
    fun AddSsrResult(addSsrResponse: AddSsrResponse): AddSsrResult =
        when (addSsrResponse.status) {
            AddSsrStatusDto.SUCCESS -> AddSsrResult.Success
            AddSsrStatusDto.ADD_SSR_ERROR -> AddSsrResult.Failure.AddSsrError(
                ssrToErrorCode = SsrToErrorCode(checkNotNull(addSsrResponse.addSsrError)),
            )
            AddSsrStatusDto.PRICE_CHANGE -> AddSsrResult.Failure.PriceChanged(
                tariffPaymentInfo = TariffPaymentInfoMapper.TariffPaymentInfo(checkNotNull(addSsrResponse.priceChange)),
            )
            // The validation payload is optional, so without it both message and field are null
            // rather than an error being thrown.
            AddSsrStatusDto.VALIDATION_ERROR -> AddSsrResult.Failure.ValidationError(
                message = addSsrResponse.validationError?.message,
                field = addSsrResponse.validationError?.field,
            )
            AddSsrStatusDto.ERROR -> AddSsrResult.Failure.GenericError(addSsrResponse.error?.message)
            // UNAVAILABLE and UNKNOWN carry no payload and map to fixed failure objects.
            AddSsrStatusDto.UNAVAILABLE -> AddSsrResult.Failure.NotAvailableError
            AddSsrStatusDto.UNKNOWN -> AddSsrResult.Failure.UnknownError
        }

    /**
     * mapKeys keeps the last entry when two DTO codes convert to the same SsrCode, so the result
     * can have fewer entries than the response.
     */
    fun SsrToErrorCode(
        addSsrErrorDto: AddSsrResponse.AddSsrErrorDto,
    ): Map<AdditionalFeatures.SsrCode, AddSsrResult.AddSsrErrorCode> =
        addSsrErrorDto.ssrToErrorCode
            .mapKeys { (code, _) -> AdditionalFeaturesMapper.SsrCode(code) }
            .mapValues { (_, errorCode) -> AddSsrErrorCode(errorCode) }

    /**
     * The when is exhaustive over the DTO enum, so a new DTO code will not compile until it is
     * mapped here.
     */
    fun AddSsrErrorCode(errorCodeDto: AddSsrErrorCodeDto): AddSsrResult.AddSsrErrorCode =
        when (errorCodeDto) {
            AddSsrErrorCodeDto.UNAVAILABLE -> AddSsrResult.AddSsrErrorCode.UNAVAILABLE
            AddSsrErrorCodeDto.NOT_MATCH -> AddSsrResult.AddSsrErrorCode.NOT_MATCH
            AddSsrErrorCodeDto.ALREADY_ADDED -> AddSsrResult.AddSsrErrorCode.ALREADY_ADDED
            AddSsrErrorCodeDto.INVALID_VALUE -> AddSsrResult.AddSsrErrorCode.INVALID_VALUE
            AddSsrErrorCodeDto.PRICE_CHANGED -> AddSsrResult.AddSsrErrorCode.PRICE_CHANGED
            AddSsrErrorCodeDto.REQUEST_ERROR -> AddSsrResult.AddSsrErrorCode.REQUEST_ERROR
            AddSsrErrorCodeDto.UNKNOWN -> AddSsrResult.AddSsrErrorCode.UNKNOWN
        }
}
