package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.ContactsFormField
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The contacts failed validation; each invalid field is reported with the reason, as a JSON object
 * keyed by the field's serial name.
 */
internal class ContactsDataInvalidEvent(
    contactsDataInvalidInfo: Map<ContactsFormField, String>,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "invalid_fields" to Json.encodeToString(
            contactsDataInvalidInfo.mapKeys { (field, _) -> field.serialName() }
        ),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "invalid",
        category = "booking",
        label = "contacts_data",
    )
)
