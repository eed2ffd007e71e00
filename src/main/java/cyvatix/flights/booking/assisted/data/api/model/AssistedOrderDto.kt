package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Assisted Order Details.
 *
 * @property bookParams Assisted Order Booking Params
 * @property threeDsInfo Assisted Order 3DS Info
 * @property bookedSsr SSRs added to the booking
 * @property initResult Assisted Init Result
 * @property payResult Assisted Pay Result
 * @property status Assisted Order Status
 * @property returnUrl Assisted Return URL
 */
@Serializable
data class AssistedOrderDto(
    @SerialName("book_params")
    val bookParams: BookParamsDto? = null,
    @SerialName("booked_ssr")
    val bookedSsr: AddSsrParamsDto? = null,
    @SerialName("init_result")
    val initResult: InitResponse.InitSuccessDto,
    @SerialName("three_ds_info")
    val threeDsInfo: PayResponse.ThreeDsInfoDto? = null,
    @SerialName("pay_result")
    val payResult: PayResponse.PaySuccessDto? = null,
    @SerialName("status")
    val status: BookingStatusDto,
    @SerialName("return_url")
    val returnUrl: String? = null,
)
