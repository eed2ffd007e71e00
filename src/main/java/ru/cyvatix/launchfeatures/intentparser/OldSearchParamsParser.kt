/*
 * Builds search parameters from a launch URI whose query carries origin, destination, departure,
 * and optional return, class and passenger counts. parseParams checks both codes against the
 * blocking places repository. It adds an outbound segment and, when a return date is given, a
 * reversed one. It then sets class and passengers, using the helpers below to convert the raw
 * strings.
 */
package ru.cyvatix.launchfeatures.intentparser

import android.content.Intent
import android.net.Uri
import cyvatix.common.date.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import ru.cyvatix.core.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.launchfeatures.BadLaunchException

class OldSearchParamsParser : BaseSearchUrlParser {

    fun parsePassengersCount(data: Uri, argName: String): Int {
        // A missing parameter counts as zero passengers of that kind.
        return data.getQueryParameter(argName)?.toInt() ?: 0
    }

    @Throws(BadLaunchException::class)
    override fun parseParams(intent: Intent): SearchParams.Builder? {
        val data = intent.data ?: throw BadLaunchException("no data", R.string.bad_launch_error)

        // With neither key present the method returns null instead of failing; having only one of
        // them still reaches the check below and throws.
        if (!data.queryParameterNames.contains(ORIGIN) &&
            !data.queryParameterNames.contains(DESTINATION)
        ) {
            return null
        }

        val origin = data.getQueryParameter(ORIGIN)
        val destination = data.getQueryParameter(DESTINATION)
        val depart = data.getQueryParameter(DEPART_DATE)
        val `return` = data.getQueryParameter(RETURN_DATE)
        val tripClass = data.getQueryParameter(TRIP_CLASS)

        val blockingPlacesRepository = CyvatixDependencies.get().blockingPlacesRepository()

        // Departure is required but return is not, and each code must resolve to a non-empty place
        // or the launch is rejected.
        if (origin == null ||
            destination == null ||
            depart == null ||
            blockingPlacesRepository.getPlaceForIataSync(origin).isEmpty() ||
            blockingPlacesRepository.getPlaceForIataSync(destination).isEmpty()
        ) {
            throw BadLaunchException("Wrong iatas. Url: " + data.path, R.string.bad_launch_error)
        }

        val params = SearchParams.Builder()
            .addSegment(origin, destination, convertDateToServerFormat(depart))

        // The return leg swaps origin and destination, so only one-way or simple round trips can
        // be expressed.
        `return`?.let { returnDate ->
            params.addSegment(destination, origin, convertDateToServerFormat(returnDate))
        }

        if (tripClass == null) {
            params.tripClass("Y")
        } else {
            // Codes 0, 1 and -1 map to Y, C and W; any other number, such as 2, falls back to Y,
            // as an absent parameter does.
            params.tripClass(parseTripClass(tripClass.toInt()))
        }

        params.passengers(
            Passengers(
                parsePassengersCount(data, "adults"),
                parsePassengersCount(data, "children"),
                parsePassengersCount(data, "infants")
            )
        )
        return params
    }

    @Throws(BadLaunchException::class)
    fun convertDateToServerFormat(dateInServerFormat: String): String {
        val parseFormat: SimpleDateFormat
        val renderFormat: SimpleDateFormat
        try {
            parseFormat = SimpleDateFormat("dd.MM.yyyy")
            renderFormat = SimpleDateFormat("yyyy-MM-dd")
            parseFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
            renderFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
            // Dashes become dots first, so dd-MM-yyyy and dd.MM.yyyy both parse; both formats
            // share one zone, so the day is not shifted on output.
            return DateUtils.convertDateFromTo(
                dateInServerFormat.replace("-", "."),
                parseFormat,
                renderFormat
            )
        } catch (e: ParseException) {
            throw BadLaunchException("Wrong date", R.string.bad_launch_wrong_date)
        }
    }

    fun parseTripClass(tripClass: Int): String {
        return when (tripClass) {
            0 -> "Y"
            1 -> "C"
            -1 -> "W"
            else -> "Y"
        }
    }

    companion object {
        private const val DESTINATION = "destination"
        private const val DEPART_DATE = "departure"
        private const val ORIGIN = "origin"
        private const val RETURN_DATE = "return"
        private const val TRIP_CLASS = "class"
    }
}
