/*
 * Turns the last path segment of a launch URI into search parameters. parseWithRegex matches it
 * against a pattern of up to seven route points, each a three-letter code with a date, then a
 * class letter and passenger digits, and copies every group into an array. convertToSearchParams
 * walks the code slots and asks getSegment for one segment per point, relying on the layout: code
 * at i, date at i + 1, next code at i + 3.
 */
package ru.cyvatix.launchfeatures.intentparser

import android.content.Intent
import cyvatix.common.date.DateUtils
import cyvatix.common.preferences.AppPreferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.regex.Pattern
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.R
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.launchfeatures.BadLaunchException
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.utils.SearchParamsUtils

class SearchParamsParser : BaseSearchUrlParser {

    /**
     * Both are resolved once, when the parser is constructed.
     */
    val appPreferences: AppPreferences = CyvatixDependencies.get().appPreferences()
    val blockingPlacesRepository: BlockingPlacesRepository = CyvatixDependencies.get().blockingPlacesRepository()

    @Throws(BadLaunchException::class)
    override fun parseParams(intent: Intent): SearchParams.Builder? {
        return parseWithRegex(intent)
    }

    @Throws(BadLaunchException::class)
    fun parseWithRegex(intent: Intent): SearchParams.Builder? {
        // checkNotNull sits outside the try, so a missing URI ends as an IllegalStateException,
        // not a BadLaunchException.
        val data = checkNotNull(intent.data)
        val urlFullPath = data.path
        if (urlFullPath == null || urlFullPath.isEmpty()) {
            return null
        }

        val segments = data.pathSegments
        val wrongUrl = data.host + "/" + data.path
        try {
            // Text after a question mark is cut off; an empty segment list or empty segment throws
            // here and is reported by the catch below.
            val url = segments[segments.size - 1].split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            // Up to seven route points (optional a/c prefix, 3-letter place code, optional ddMM date),
            // followed by an optional trip class and passenger counts
            val p = Pattern.compile("([ac])?([a-zа-я]{3})(\\d{4})([ac])?([a-zа-я]{3})" +
                    "(\\d{4}|-)?(?:([ac])?([a-zа-я]{3})(\\d{4}|-)?)?(?:([ac])?([a-zа-я]{3})(\\d{4}|-)?)?" +
                    "(?:([ac])?([a-zа-я]{3})(\\d{4}|-)?)?(?:([ac])?([a-zа-я]{3})(\\d{4}|-)?)?(?:([ac])?([a-zа-я]{3})(\\d{4})?)?" +
                    "([bYCWF])?(\\d)(\\d)?(\\d)?",
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
            val m = p.matcher(url)
            // Group 0 plus 25 capture groups gives 26 slots: codes at 2 to 20, each date right
            // after its code, the class at 22 and passengers at 23 to 25.
            val matches = arrayOfNulls<String>(26)
            var found = false
            // Each further find overwrites every slot, with null for unmatched groups, so only the
            // last match is used.
            while (m.find()) {
                for (i in 0..m.groupCount()) {
                    matches[i] = m.group(i)
                }
                found = true
            }
            if (!found) {
                throw BadLaunchException("Initial or invalid url : $wrongUrl", R.string.bad_launch_error)
            }
            return convertToSearchParams(matches)
        } catch (e: Exception) {
            throw BadLaunchException("Wrong url: $wrongUrl", e)
        }
    }

    @Throws(BadLaunchException::class)
    fun convertToSearchParams(matches: Array<String?>): SearchParams.Builder {
        val params = SearchParams.Builder()
            .currency(appPreferences.currency.get())
            .source(SearchSource.URL.searchParamsSource)
        // Points yielding no segment add nothing; segments keep slot order.
        for (i in matches.indices) {
            if (IATA_INDEXES.contains(i)) {
                val segment = getSegment(i, matches)
                if (segment != null) {
                    params.addSegment(segment)
                }
            }
        }
        params.tripClass(getTripClass(matches[22]))
        val adults = matches[23]?.toIntOrNull() ?: 1
        val children = matches[24]?.toIntOrNull() ?: 0
        val infants = matches[25]?.toIntOrNull() ?: 0
        params.passengers(Passengers(adults, children, infants))
        return params
    }

    @Throws(BadLaunchException::class)
    fun getSegment(i: Int, matches: Array<String?>): Segment? {
        val origin = matches[i]
        // The next route point's code sits three slots on; the last point has no next point.
        val destination = if (i == 20) null else matches[i + 3]
        val departDate = formatUrlToServerDateFormat(matches[i + 1])
        val isFirstSegment = isFirstSegment(i)
        val isLastSegment = isLastSegment(i, matches)
        // A point without a date yields no segment. Example: codes in slots 2 and 5, dates in 3
        // and 6, and 2 in slot 23. Slot 8 and slot 9 are null, so point 5 is last and becomes a
        // return leg to slot 2, a round trip for two adults; without the slot 6 date it is skipped
        // and the trip is one-way.
        if (departDate == null || origin == null) {
            return null
        }
        // A missing destination is allowed only for the last point.
        if (blockingPlacesRepository.getPlaceForIataSync(origin).isEmpty() ||
            destination != null && blockingPlacesRepository.getPlaceForIataSync(destination).isEmpty()
        ) {
            throw BadLaunchException("Wrong iatas", R.string.bad_launch_error)
        }

        val segment = Segment()
        if (isFirstSegment || destination != null) {
            segment.setOrigin(origin)
            segment.setOriginType(getPlaceType(origin))
            segment.setDate(departDate)
            segment.setDestination(destination)
            segment.setDestinationType(getPlaceType(destination ?: ""))
        } else if (isLastSegment) {
            segment.setOrigin(origin)
            segment.setOriginType(getPlaceType(origin))
            segment.setDate(departDate)
            segment.setDestination(matches[2])
            segment.setDestinationType(getPlaceType(matches[2] ?: ""))
        }
        return segment
    }

    fun getPlaceType(iata: String): Int {
        return SearchParamsUtils.convertToSegmentType(
            blockingPlacesRepository.getPlaceForIataSync(iata).type
        )
    }

    fun isLastSegment(i: Int, matches: Array<String?>): Boolean {
        // Slot i + 4 is the next point's date, null whenever the next code's group is absent.
        return i == 20 || matches[i + 4] == null
    }

    fun getTripClass(match: String?): String {
        var tripClass = "Y"
        // b and C map to C, W to W; F, Y or a missing letter leave Y.
        if (match == null || match.equals("Y", ignoreCase = true)) {
            tripClass = "Y"
        } else if (match.equals("b", ignoreCase = true) || match.equals("C", ignoreCase = true)) {
            tripClass = "C"
        }
        if (match != null && match.equals("W", ignoreCase = true)) {
            tripClass = "W"
        }
        return tripClass
    }

    // Dates without a year get the current one; a date that has already passed moves to next year
    @Throws(BadLaunchException::class)
    fun formatUrlToServerDateFormat(dateInServerFormat: String?): String? {
        // A dash marks a point with no date; it and null return null, so the caller drops that
        // segment.
        if (dateInServerFormat == null || dateInServerFormat == "-") {
            return null
        }
        val urlFormatWithYear = dateInServerFormat + Calendar.getInstance().get(Calendar.YEAR)
        val simpleUrlFormat = SimpleDateFormat("ddMMyyyy")
        simpleUrlFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        val customFormat = SimpleDateFormat("yyyy-MM-dd")
        customFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        try {
            // Parser, renderer and calendar share one zone, so the rendered day matches the parsed
            // one.
            val date = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
            date.time = simpleUrlFormat.parse(urlFormatWithYear)
            if (DateUtils.datePassed(date)) {
                date.add(Calendar.YEAR, 1)
            }
            return customFormat.format(date.time)
        } catch (e: ParseException) {
            throw BadLaunchException("Wrong depart date", R.string.bad_launch_wrong_depart_date)
        }
    }

    fun isFirstSegment(i: Int): Boolean = i == 2

    companion object {
        /**
         * Each code slot is three after the previous one because prefix, code and date take one
         * slot each.
         */
        @JvmField
        val IATA_INDEXES = arrayOf(2, 5, 8, 11, 14, 17, 20)
    }
}
