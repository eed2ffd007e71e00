/*
 * Maps a BookResponse to a BookResult by branching on its status. The SUCCESS and PRICE_CHANGE
 * statuses require their matching payload section and throw if it is absent, while the other
 * failures carry only optional message fields or none. A successful booking gets its additional
 * features through AdditionalFeaturesMapper.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.BookResponse
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import cyvatix.flights.booking.assisted.domain.model.BookResult

internal object BookResultMapper {
    fun BookResult(bookResponse: BookResponse): BookResult =
        when (bookResponse.status) {
            // checkNotNull throws IllegalStateException when the status is SUCCESS but the success
            // body is null.
            BookResponse.BookStatusDto.SUCCESS ->
                Success(bookSuccessDto = checkNotNull(bookResponse.success))
            BookResponse.BookStatusDto.VALIDATION_ERROR ->
                BookResult.Failure.ValidationError(
                    message = bookResponse.validationError?.message,
                    field = bookResponse.validationError?.field,
                )
            // A PRICE_CHANGE status without a priceChange section also throws
            // IllegalStateException.
            BookResponse.BookStatusDto.PRICE_CHANGE ->
                BookResult.Failure.PriceChanged(
                    tariffPaymentInfo = TariffPaymentInfoMapper.TariffPaymentInfo(
                        priceChangeDto = checkNotNull(bookResponse.priceChange),
                    ),
                )
            BookResponse.BookStatusDto.ERROR ->
                BookResult.Failure.GenericError(message = bookResponse.error?.message)

            BookResponse.BookStatusDto.UNAVAILABLE ->
                BookResult.Failure.NotAvailableError

            BookResponse.BookStatusDto.UNKNOWN -> BookResult.Failure.UnknownError
        }

    /**
     * An empty id string becomes null, and missing additional features become
     * AdditionalFeatures.EMPTY, so callers never see a null features object.
     */
    fun Success(bookSuccessDto: BookResponse.BookSuccessDto): BookResult.Success =
        BookResult.Success(
            id = bookSuccessDto.id.takeIf { it.isNotEmpty() },
            additionalFeatures = bookSuccessDto.additionalFeatures?.let {
                AdditionalFeaturesMapper.AdditionalFeatures(
                    additionalFeaturesDto = it,
                )
            } ?: AdditionalFeatures.EMPTY,
        )
}
