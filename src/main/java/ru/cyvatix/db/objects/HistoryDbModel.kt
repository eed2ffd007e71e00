/*
 * Maps one search-history entry to an ORMLite table, storing segments as a JSON string and
 * passengers as three count columns. The full constructor fills both the columns and the in-memory
 * segment and Passengers objects, then serialises segments and derives isComplex when it is not
 * supplied. A row loaded by ORMLite has only the columns, so segments and passengers are rebuilt
 * from segmentsDBString and the counts on first read and then cached. Equality looks only at the
 * trip class, the segment JSON and the passenger counts.
 */
package ru.cyvatix.db.objects

import cyvatix.common.date.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.cyvatix.api.history.converters.SegmentTypeConverter
import ru.cyvatix.core.search.params.Passengers
import timber.log.Timber

@DatabaseTable
class HistoryDbModel() {

    @DatabaseField(generatedId = true)
    var id: Long = 0

    val gson = Gson()

    // 15 minutes
    @DatabaseField
    var cacheLifeTimeInMls: Int = 900000

    private var _segments : List<HistorySegmentDbModel> = emptyList()

    var segments: List<HistorySegmentDbModel>
        get() {
            // An empty cache is treated as not yet parsed, so a row whose JSON holds no segments
            // is reparsed on every read.
            if (_segments.isEmpty()) {
                _segments = parseSegments()
            }
            return _segments
        }
        set(value) {
            _segments = value
        }

    @DatabaseField
    lateinit var tripClass: String

    constructor(
        segments: List<HistorySegmentDbModel>,
        isComplex: Boolean? = null,
        passengers: Passengers,
        tripClass: String,
        serverId: Long = 0,
        price: Long,
        timestamp: Long
    ) : this() {
        this.tripClass = tripClass
        this.adults = passengers.adults
        this.children = passengers.children
        this.infants = passengers.infants
        this.passengers = passengers
        this.serverId = serverId
        this.price = price
        this.timestamp = timestamp
        this.segments = segments
        if (segments.isNotEmpty()) {
            // An empty list leaves segmentsDBString null, which parseSegments turns back into an
            // empty list.
            segmentsDBString = gson.toJson(segments)
        }
        // Must run after segments is assigned, because calculateIsComplex reads them.
        this.isComplex = isComplex ?: calculateIsComplex()
    }

    /**
     * One segment, or two where the second reverses the first (A-B then B-A), is simple; two
     * segments that don't mirror, or three or more, are complex. An empty list throws on
     * segments[0].
     */
    fun calculateIsComplex(): Boolean {
        val segments = segments
        return !(segments.size <= 2 &&
                (segments.size == 1 ||
                        (segments[0].origin == segments[1].destination
                                && segments[0].destination == segments[1].origin)))
    }

    @DatabaseField
    var adults: Int = 0

    @DatabaseField
    var children: Int = 0

    @DatabaseField
    var infants: Int = 0

    private var _baseSearchParams: Passengers? = null

    var passengers: Passengers
        get() = _baseSearchParams ?: Passengers(adults, children, infants).also {
            _baseSearchParams = it
        }
        set(value) { _baseSearchParams = value }

    @DatabaseField(columnName = "server_id")
    var serverId: Long = 0

    @DatabaseField
    var price: Long = 0

    @DatabaseField
    var timestamp: Long = 0

    @DatabaseField
    var segmentsDBString: String? = null

    @DatabaseField
    var isComplex: Boolean = false

    fun parseSegments(): List<HistorySegmentDbModel> {
        val type = object : TypeToken<List<NullableHistorySegmentDbModel>>() {}.type
        // A null segmentsDBString makes fromJson return null, which yields an empty list.
        return gson.fromJson<List<NullableHistorySegmentDbModel>>(segmentsDBString, type)?.map {
            val origin = it.origin
            val destination = it.destination
            HistorySegmentDbModel(
                origin = origin,
                destination = destination,
                date = it.date,
                originType = it.originType ?: SegmentTypeConverter.tryToGetSegmentType(origin),
                destinationType = it.destinationType ?: SegmentTypeConverter.tryToGetSegmentType(destination),
            )
        } ?: emptyList()
    }

    val isDepartDateActual: Boolean
        get() {
            val currentPublicDate = Calendar.getInstance()
            currentPublicDate.timeInMillis = System.currentTimeMillis()

            val format = SimpleDateFormat("yyyy-MM-dd")
            val historyDepartDate = Calendar.getInstance()
            try {
                // Parsing only checks that the first date has the yyyy-MM-dd form; an unparseable
                // date makes the entry not actual, and an empty segment list throws here.
                historyDepartDate.time = format.parse(segments[0].date)
            } catch (e: ParseException) {
                Timber.e(e)
                return false
            }

            // The result is the negation of DateUtils.isDateBeforeDateShiftLine for the first
            // segment's raw date string.
            return !DateUtils.isDateBeforeDateShiftLine(segments[0].date)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistoryDbModel

        // id, serverId, price, timestamp and isComplex are ignored, so two entries for the same
        // search compare equal.
        if (tripClass != other.tripClass) return false
        if (segmentsDBString != other.segmentsDBString) return false
        if (adults != other.adults) return false
        if (children != other.children) return false
        if (infants != other.infants) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tripClass.hashCode()
        // Uses the same fields as equals, so equal entries get equal hashes.
        result = 31 * result + (segmentsDBString?.hashCode() ?: 0)
        result = 31 * result + adults
        result = 31 * result + children
        result = 31 * result + infants
        return result
    }
}
