/*
 * Maps each additional service type to the string resource id of its user-facing title. Callers
 * resolve the id to text themselves, for example with getString.
 */
package cyvatix.flights.booking.assisted.util

import androidx.annotation.StringRes
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures.AdditionalServiceType

/**
 * The name of the service as shown to the user.
 */
@StringRes
fun AdditionalServiceType.getTitle(): Int =
    when (this) {
        // The when has no else branch and is used as an expression, so adding an
        // AdditionalServiceType constant breaks compilation until it is given a title here.
        AdditionalServiceType.WARRANTY_RETURN_TICKET -> R.string.assisted_booking_services_warranty_return_ticket_title
        AdditionalServiceType.WARRANTY_QUICK_RETURN_MONEY -> R.string.assisted_booking_services_warranty_quick_return_money_title
        AdditionalServiceType.NOTICE_SMS_FLIGHT_CANCEL -> R.string.assisted_booking_services_notice_sms_flight_cancel_title
        AdditionalServiceType.NOTICE_SMS_ABOUT_ROUTE -> R.string.assisted_booking_services_notice_sms_about_route_title
        AdditionalServiceType.NOTICE_SMS_ABOUT_TICKET -> R.string.assisted_booking_services_notice_sms_about_ticket_title
        AdditionalServiceType.SMS_FOR_RELATIVES -> R.string.assisted_booking_services_sms_for_relatives_title
        // Each branch returns only a resource id, so the wording lives in string resources and can
        // be translated without touching this mapping.
        AdditionalServiceType.ONLINE_CHECK_IN -> R.string.assisted_booking_services_online_check_in_title
    }
