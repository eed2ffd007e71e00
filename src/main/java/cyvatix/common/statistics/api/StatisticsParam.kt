package cyvatix.common.statistics.api

/**
 * An event parameter. The standard ones describe the searched trip and the app launch and have
 * a name shared by all systems ([commonName]); [CustomParam] carries its own name.
 */
sealed class StatisticsParam(val commonName: String) {

    object ContentType : StatisticsParam("content_type")
    object ContentId : StatisticsParam("content_id")
    object Origin : StatisticsParam("origin")
    object Destination : StatisticsParam("destination")
    object City : StatisticsParam("city")
    object Country : StatisticsParam("country")
    object Region : StatisticsParam("region")
    object DepartingDeparture : StatisticsParam("departing_departure_date")
    object DepartingArrival : StatisticsParam("departing_arrival_date")
    object ReturningDeparture : StatisticsParam("returning_departure_date")
    object ReturningArrival : StatisticsParam("returning_arrival_date")
    object TravelStart : StatisticsParam("travel_start")
    object TravelEnd : StatisticsParam("travel_end")
    object CheckInDate : StatisticsParam("check_in_date")
    object CheckOutDate : StatisticsParam("check_out_date")
    object Nights : StatisticsParam("nights")
    object Passengers : StatisticsParam("passengers")
    object Adults : StatisticsParam("adults")
    object Children : StatisticsParam("children")
    object Infants : StatisticsParam("infants")
    object TravelClass : StatisticsParam("travel_class")
    object LaunchMethod : StatisticsParam("launch_method")
    object Link : StatisticsParam("link")
    object Marker : StatisticsParam("marker")
    object BuildVersion : StatisticsParam("build_version")
    object LocationAllowed : StatisticsParam("location_allowed")

    /**
     * A parameter known to one feature only, sent under [name] as it is.
     */
    data class CustomParam(val name: String) : StatisticsParam(name)
}

/**
 * The name of [param] for systems without names of their own for standard parameters;
 * null for a custom param without a name, which such systems cannot send.
 */
fun mapCommonParam(param: StatisticsParam): String? = param.commonName.takeIf { it.isNotBlank() }
