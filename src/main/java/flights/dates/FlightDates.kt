package flights.dates

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates

/** Both the departure and the return date are picked. */
internal fun isRoundTrip(dates: SelectedDates.FlightDates): Boolean =
    dates.departDate != null && dates.returnDate != null

/** Only the departure date is picked. */
internal fun isOneWay(dates: SelectedDates.FlightDates): Boolean =
    dates.departDate != null && dates.returnDate == null
