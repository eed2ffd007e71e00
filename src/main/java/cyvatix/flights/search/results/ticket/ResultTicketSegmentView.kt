/*
 * Renders one flight segment of a result ticket: duration, departure and arrival codes, time
 * range, and a layover line with a count title. setData is the entry point; it formats each field
 * through DurationFormatter, DateUtils and string resources and writes it to the views inflated at
 * construction. The layover text is built in a SpannableStringBuilder where each piece carries its
 * own foreground colour, switching to the warning colour according to each layover's warning
 * states.
 */
package cyvatix.flights.search.results.ticket

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cyvatix.common.date.DateUtils
import cyvatix.common.date.DurationFormatter
import cyvatix.flights.search.results.ticket.model.SegmentViewState
import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem.WarningState
import cyvatix.flights.search.results.ticket.model.SegmentViewState.LayoverViewItem.WarningState.HIGH_IMPORTANCE
import kotlinx.android.synthetic.main.view_segment.view.*

class ResultTicketSegmentView(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    // The colours are resolved once per view from the context, so every setData call reuses them.
    private val colorPrimary = ContextCompat.getColor(context, R.color.segment_text_primary)
    private val colorSecondary = ContextCompat.getColor(context, R.color.segment_text_secondary)
    private val colorWarning = ContextCompat.getColor(context, R.color.segment_text_warning)

    // Inflating here attaches the layout's children before setData can touch the synthetic view
    // references.
    init {
        inflate(context, R.layout.view_segment, this)
    }

    fun setData(segment: SegmentViewState) {
        tvSegmentDuration.text =
            DurationFormatter.getRoundedDurationString(resources, segment.durationInMin)
        tvSegmentIatas.text =
            resources.getString(R.string.results_item_iatas, segment.departureIata, segment.arrivalIata)
        tvSegmentTime.text = getTimeString(segment.departureTime, segment.arrivalTime)
        tvSegmentStopOvers.text = getLayoversString(segment.layovers)
        // With 0 layovers this shows the no-stop-overs label; otherwise the plural resource picks
        // its form from the count, which is also passed as the format argument.
        tvSegmentStopOversTitle.text = getLayoversTitle(segment.layovers.size)
    }

    // Both instants use the same device time format and are placed into one resource template.
    fun getTimeString(departureTime: Long, arrivalTime: Long): String {
        val defaultTimeFormat = DateUtils.getDefaultTimeFormat(context)
        val departureTimeString = DateUtils.convertMillisToDate(departureTime, defaultTimeFormat)
        val arrivalTimeString = DateUtils.convertMillisToDate(arrivalTime, defaultTimeFormat)
        return resources.getString(R.string.results_item_dates, departureTimeString, arrivalTimeString)
    }

    fun getLayoversTitle(layovers: Int): CharSequence =
        if (layovers == 0) {
            resources.getString(R.string.results_label_no_stop_overs)
        } else {
            resources.getQuantityString(R.plurals.results_label_stop_overs_num, layovers, layovers)
        }

    // Zero layovers show the direct label, one shows its code plus duration, and two or more show
    // only codes.
    fun getLayoversString(layovers: List<SegmentViewState.LayoverViewItem>): CharSequence {
        return when {
            layovers.isEmpty() -> resources.getString(R.string.results_direct)
            layovers.size == 1 -> getSingleLayoverString(layovers.single())
            else -> getMultipleLayoversString(layovers)
        }
    }

    fun getSingleLayoverString(layover: SegmentViewState.LayoverViewItem): CharSequence {
        val duration = DurationFormatter.getRoundedDurationString(resources, layover.durationInMin)
        // Only exactly HIGH_IMPORTANCE switches colour here, checked separately for the code and
        // the duration, unlike the combined check used for multiple layovers.
        val layoversIataTextColor = if (layover.iataWarningState == HIGH_IMPORTANCE) colorWarning else colorPrimary
        val layoversDurationTextColor =
            if (layover.durationWarningState == HIGH_IMPORTANCE) colorWarning else colorSecondary
        return SpannableStringBuilder()
            .appendColoredText(layover.iata, layoversIataTextColor)
            .append(" ")
            .appendColoredText(duration, layoversDurationTextColor)
    }

    fun getMultipleLayoversString(layovers: List<SegmentViewState.LayoverViewItem>): CharSequence {
        val str = SpannableStringBuilder()
        // At most two codes are written, but the separator test uses the full list size, so three
        // layovers A, B, C give "A, B, " and then the ellipsis, while two give "A, B".
        layovers.take(2).forEachIndexed { index, it ->
            val layoverTextColor =
                if (it.hasAnyWarning(HIGH_IMPORTANCE)) colorWarning else colorPrimary
            str.appendColoredText(it.iata, layoverTextColor)
            if (index < layovers.size - 1) {
                str.append(", ")
            }
        }
        // Layovers beyond the first two collapse into an ellipsis, warning-coloured if any of them warns
        if (layovers.size > 2) {
            val within2Hidden = layovers.drop(2)
            val hiddenColor =
                if (within2Hidden.any { it.hasAnyWarning(HIGH_IMPORTANCE) }) colorWarning else colorPrimary
            str.appendColoredText("\u2026", hiddenColor)
        }
        return str
    }

    // The span runs from length minus text.length to the new end, covering only the text just
    // appended; exclusive bounds keep later appends from inheriting the colour.
    fun SpannableStringBuilder.appendColoredText(text: String, textColor: Int): SpannableStringBuilder {
        append(text)
        setSpan(
            ForegroundColorSpan(textColor),
            length - text.length,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    // This relies on WarningState ordering, so a state ranked at or above importance on either the
    // code or the duration counts.
    fun SegmentViewState.LayoverViewItem.hasAnyWarning(importance: WarningState): Boolean {
        return iataWarningState >= importance ||
            durationWarningState >= importance
    }
}
