package cyvatix.flights.booking.assisted.services.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.Price

/**
 * A paid service offered with the order, as the services screen shows it; description is null
 * for services that need none.
 */
data class AdditionalServiceModel(
    val id: String,
    val type: AdditionalServiceTypeModel,
    val title: String,
    val description: String?,
    val price: Price
) {

    /**
     * The order of the entries is the order of the services on screen: warranties first, then
     * notices, then check-in.
     */
    enum class AdditionalServiceTypeModel(@DrawableRes val icon: Int, @ColorRes val tint: Int) {
        WARRANTY_RETURN_TICKET(R.drawable.ic_assisted_booking_service_warranty, R.color.assisted_booking_service_warranty_tint),
        WARRANTY_QUICK_RETURN_MONEY(R.drawable.ic_assisted_booking_service_warranty, R.color.assisted_booking_service_warranty_tint),
        NOTICE_SMS_FLIGHT_CANCEL(R.drawable.ic_assisted_booking_service_sms, R.color.assisted_booking_service_sms_tint),
        NOTICE_SMS_ABOUT_ROUTE(R.drawable.ic_assisted_booking_service_sms, R.color.assisted_booking_service_sms_tint),
        NOTICE_SMS_ABOUT_TICKET(R.drawable.ic_assisted_booking_service_sms, R.color.assisted_booking_service_sms_tint),
        SMS_FOR_RELATIVES(R.drawable.ic_assisted_booking_service_sms, R.color.assisted_booking_service_sms_tint),
        ONLINE_CHECK_IN(R.drawable.ic_assisted_booking_service_check_in, R.color.assisted_booking_service_check_in_tint),
    }
}
