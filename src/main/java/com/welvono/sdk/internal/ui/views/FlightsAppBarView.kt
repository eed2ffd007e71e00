/*
 * Renders the top bar of a flight results screen: a title from the origin and destination names, a
 * subtitle of dates and passenger count, and back, charts, filters and favourite buttons. The host
 * wires clicks through setClickListeners and setBackButton and pushes state through the setters,
 * each of which changes only its own views. Compound icons sit on the left in RTL and on the right
 * otherwise, both in init and when the filter icon is swapped. setTitles keeps a saved subtitle
 * line limit and a pending layout listener across calls, and clears the old listener before
 * setting new text.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaViewFlightsAppbarBinding
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.LayoutDirectionUtils
import com.welvono.sdk.internal.ui.utils.formatFlightDates
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.utils.DateTimeUtils

internal class FlightsAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Binds to children that the inflate in init has already attached, so the binding must not be
     * read before init has run.
     */
    private val binding by viewBinding(TaViewFlightsAppbarBinding::bind)

    /**
     * Read lazily on the first setTitles call, before any maxLines = 1 there, so it keeps the
     * layout's own limit and lets later calls restore it.
     */
    private val subtitleMaxLines by lazy { binding.subTitile.maxLines }
    /**
     * Listener added by the latest setTitles call while layout was pending; kept so the next call
     * can detach it before it rewrites the new text with old dates.
     */
    private var subtitleLayoutListener: View.OnLayoutChangeListener? = null

    init {
        inflate(context, R.layout.ta_view_flights_appbar, this)
        context.getColorFromAttr(R.attr.ta_elevationSurface1).also(::setBackgroundColor)

        val chartsIcon = AppCompatResources.getDrawable(context, IconVariant.ChartIcon.selectIcon())
        val filtersIcon = AppCompatResources.getDrawable(context, IconVariant.TuneIcon.selectIcon())
        val filtersDisabledIcon = AppCompatResources.getDrawable(context, IconVariant.TuneIcon.selectIcon())

        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so the icon goes
        // left in RTL and right in LTR, which is the end side in both.
        if (LayoutDirectionUtils.isRtl(context)) {
            binding.chartsButton.setCompoundDrawablesWithIntrinsicBounds(chartsIcon, null, null, null)
            binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(filtersIcon, null, null, null)
            binding.filtersBtnDisabled.setCompoundDrawablesWithIntrinsicBounds(filtersDisabledIcon, null, null, null)
        } else {
            binding.chartsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, chartsIcon, null)
            binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, filtersIcon, null)
            binding.filtersBtnDisabled.setCompoundDrawablesWithIntrinsicBounds(null, null, filtersDisabledIcon, null)
        }
    }

    private fun formatDateRange(dates: SelectedDates.FlightDates): String? = when {
        dates.returnDate == null ->
            dates.departDate?.format(DateTimeUtils.dayMonthFormatter)

        // A null departure date never matches the return month, so it falls through to the full
        // form; so does the same month of another year.
        dates.departDate?.year == dates.returnDate.year && dates.departDate?.month == dates.returnDate.month ->
            "${dates.departDate?.format(DateTimeUtils.dayFormatter)} — " +
                    dates.returnDate.format(DateTimeUtils.dayMonthFormatter)

        else ->
            "${dates.departDate?.format(DateTimeUtils.dayMonthFormatter)} — " +
                    dates.returnDate.format(DateTimeUtils.dayMonthFormatter)
    }

    /**
     * A view holds one click listener, so calling this again replaces the previous three
     * callbacks.
     */
    fun setClickListeners(onFiltersButtonClick: () -> Unit,
                          onChartsButtonClick: () -> Unit,
                          onFavoriteButtonClick: () -> Unit) {
        with(binding) {
            filtersBtn.setOnClickListener { onFiltersButtonClick() }
            chartsButton.setOnClickListener { onChartsButtonClick() }
            favoriteBtn.setOnClickListener { onFavoriteButtonClick() }

        }
    }

    fun setBackButton(onBackButtonClick: () -> Unit) = binding.backButton.setOnClickListener { onBackButtonClick() }

    fun setFavoriteState(added: Boolean) {
        with(binding) {
            favoriteBtn.setImageDrawable(
                if (added) ContextCompat.getDrawable(
                    context,
                    IconVariant.BookmarkOnIcon.selectIcon()
                ) else ContextCompat.getDrawable(context, IconVariant.BookmarkIcon.selectIcon())
            )
        }
    }

    fun setFavoritesIsVisible(visible: Boolean) {
        with(binding) {
            // INVISIBLE rather than GONE keeps the button's space, so the rest of the bar does not
            // shift; clickability is cleared along with it.
            favoriteBtn.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            favoriteBtn.isClickable = visible
        }
    }
    /**
     * Reports only the visibility flag, not clickability.
     */
    fun getFavoritesIsVisible() = binding.favoriteBtn.visibility == View.VISIBLE

    fun setFilterApplied(isFilterApplied: Boolean) {
        val icon = AppCompatResources.getDrawable(
            context,
            if (isFilterApplied) IconVariant.TuneCheckedIcon.selectIcon() else IconVariant.TuneIcon.selectIcon()
        )
        // Same side rule as in init, so toggling the filter state does not move the icon; only the
        // enabled button is updated.
        if (LayoutDirectionUtils.isRtl(context)) {
            binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        } else {
            binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }
    }

    fun setFiltersEnabled(enabled: Boolean) {
        // Exactly one of the two filter buttons is visible; GONE frees the hidden one's space.
        binding.filtersBtn.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.filtersBtnDisabled.visibility = if (!enabled) View.VISIBLE else View.GONE
    }

    fun setTitles(ticketsInfo: TicketsInfo) {
        with(binding) {
            val datesString = ticketsInfo.dates.formatFlightDates()
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so a totalCount of 3 picks the form for 3 and prints 3.
            val passengersString = context.resources.getQuantityString(
                R.plurals.ta_passengers_count,
                ticketsInfo.passengersInfo.totalCount,
                ticketsInfo.passengersInfo.totalCount
            )

            // In RTL layouts an English destination name swaps the order of the cities
            titleText.text = when {
                LayoutDirectionUtils.isRtl(context)
                        && (ticketsInfo.to?.cityName ?: ticketsInfo.to?.name).orEmpty().isEnglish() -> {
                    // Destination first, then origin; each name falls back from cityName to name
                    // and may still be null.
                    context.getString(
                        R.string.ta_appbar_title,
                        ticketsInfo.to?.cityName ?: ticketsInfo.to?.name,
                        ticketsInfo.from?.cityName ?: ticketsInfo.from?.name
                    )
                }

                else -> context.getString(
                    R.string.ta_appbar_title,
                    ticketsInfo.from?.cityName ?: ticketsInfo.from?.name,
                    ticketsInfo.to?.cityName ?: ticketsInfo.to?.name
                )
            }

            // When the subtitle does not fit on one line, a shorter date form without dots is used
            with(subTitile) {
                // Detaches the listener from a previous call so a pending layout cannot apply old
                // dates, and restores the saved line limit so the full text is measured afresh.
                subtitleLayoutListener?.let { subTitile.removeOnLayoutChangeListener(it) }
                subtitleLayoutListener = null
                maxLines = subtitleMaxLines
                text = context.getString(R.string.ta_appbar_subtitle, datesString, passengersString)
                // lineCount is only trusted once the view is laid out with no layout pending;
                // otherwise the check waits for the next layout pass, and the listener stays
                // attached for later passes.
                if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                    subtitleLayoutListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                        if ((v as? TextView)?.lineCount ?: 0 > 1) {
                            val datesShortString = ticketsInfo.dates.formatFlightDates(false)?.replace(".", "")
                            (v as? TextView)?.maxLines = 1
                            (v as? TextView)?.text = context.getString(
                                R.string.ta_appbar_subtitle,
                                datesShortString,
                                passengersString
                            )
                        }
                    }.also { addOnLayoutChangeListener(it) }
                } else {
                    // Layout is current, so the line count is checked at once with the same rule
                    // as the deferred listener.
                    if (lineCount > 1) {
                        val datesShortString = ticketsInfo.dates.formatFlightDates(false)?.replace(".","")
                        maxLines = 1
                        text = context.getString(
                            R.string.ta_appbar_subtitle,
                            datesShortString,
                            passengersString
                        )
                    }
                }
            }
        }
    }
}
