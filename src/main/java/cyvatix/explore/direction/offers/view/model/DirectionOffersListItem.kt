/*
 * Renders one direction-offer card in a Groupie list. The two-argument bind fills in the price and
 * then runs the duration, date-range, relevance, layover and badge helpers, each reading the same
 * `offer`. Whether the offer has a non-blank layover message decides which days view is shown,
 * whether the date line is a range or a month name, and whether the found-ago text appears.
 * Groupie's own root click handling is turned off, so the five-argument bind sends clicks through
 * the card view.
 */
package cyvatix.explore.direction.offers.view.model

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getThemeAttribute
import cyvatix.common.ui.util.onSafeClick
import cyvatix.explore.direction.offers.R
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import com.ixdelia.utils.kotlin.DateToStringFormatter
import com.ixdelia.utils.kotlin.DateUtils
import com.ixdelia.utils.kotlin.getDisplayName
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_direction_offers.*
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.TextStyle
import java.util.concurrent.TimeUnit

open class DirectionOffersListItem(
    private val displayPrice: String,
    private val hasHighlight: Boolean,
    private val badge: Badge?,
    val offer: OffersDirection
) : Item() {

    override fun getLayout(): Int = VIEW_TYPE

    /**
     * Root clicks are off because the card's own listener, set in the five-argument bind, delivers
     * clicks instead.
     */
    override fun isClickable() = false
    override fun isLongClickable() = false

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        // The super call runs first and, through Groupie, calls the two-argument bind. After that,
        // the card gets a listener that passes this item and the clicked view on. With a null
        // listener, taps do nothing.
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        viewHolder.offerCardView.onSafeClick {
            onItemClickListener?.onItemClick(this, it)
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.priceTextView.text = displayPrice
        viewHolder.showDurationDaysInfo()
        viewHolder.showDateRangeInfo()
        viewHolder.showRelevanceInfo()
        viewHolder.showLayoverInfo()
        viewHolder.updateBadge()
    }

    private fun GroupieViewHolder.showDurationDaysInfo() {
        // An offer with a layover message writes its count into calendarDaysCountTextView, and one
        // without writes into daysCountTextView. Exactly one of the two is visible, and only when
        // daysCount is non-null.
        val textView = if (!offer.hasLayoverMessage()) {
            daysCountTextView
        } else {
            calendarDaysCountTextView
        }
        // A daysCount of 3, for example, gives the placeholder string filled with 3 and the plural
        // form for 3. A null count clears the text, and both views are hidden below.
        textView.text = offer.daysCount?.let {
            val daysString = itemView.context.resources.getQuantityString(R.plurals.days, it)
            itemView.context.resources.getString(R.string.countable_space_placeholder, it, daysString)
        }
        calendarDaysCountTextView.visibility = if (offer.daysCount != null && offer.hasLayoverMessage()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        daysCountTextView.visibility = if (offer.daysCount != null && !offer.hasLayoverMessage()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun GroupieViewHolder.showDateRangeInfo() {
        // With a layover, the line is a date range, with the weekday added for one-way offers.
        // Without one, it shows the departure month name. Either form gets a year when a date
        // falls outside the current year.
        dateRangeTextView.text = if (offer.hasLayoverMessage()) {
            dateRangeInfoString(
                dateRangeTextView.context,
                showDayOfWeek = offer.isOneWay(),
                showYear = offer.isDifferentYear()
            )
        } else {
            monthInfoString(
                dateRangeTextView.context,
                showYear = offer.isDifferentYear()
            )
        }
        // A one-way offer passes departDate as both ends, so the range view selects a single day.
        dateRangeView.setSelectionDateRange(offer.departDate, offer.returnDate ?: offer.departDate)
        // No shadow in night mode
        dateRangeView.setShouldDisplayShadow(!itemView.context.resources.run {
            (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        })
    }

    /**
     * The year is kept out here because the callers append it themselves in the secondary colour.
     */
    private fun dateRangeDisplayString(): String = DateToStringFormatter.format(
        offer.departDate,
        offer.returnDate,
        showDifferentYear = false
    )

    private fun dayOfWeekDisplayString(resources: Resources): String {
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
        return offer.departDate.dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
    }

    private fun monthInfoString(context: Context, showYear: Boolean): CharSequence {
        // When the configuration has no locale, the JVM default locale is used.
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: java.util.Locale.getDefault()
        val monthName = offer.departDate.month.getDisplayName(locale)
            .capitalize()

        val spannable = SpannableStringBuilder().apply {
            append(monthName)

            val color = context.theme.getThemeAttribute(android.R.attr.textColorSecondary)
            val colorSpan = ForegroundColorSpan(color)
            // The span starts after the month name, so only the appended year is coloured. Without
            // a year, the span covers an empty range.
            val setSpanOnStartPosition = length

            if (showYear) {
                append(" ")
                append(offer.departDate.year.toString())
            }

            setSpan(colorSpan, setSpanOnStartPosition, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }


        return SpannedString(spannable)
    }

    private fun dateRangeInfoString(
        context: Context,
        showDayOfWeek: Boolean,
        showYear: Boolean
    ): CharSequence {

        val spannable = SpannableStringBuilder().apply {
            append(dateRangeDisplayString())

            val color = context.theme.getThemeAttribute(android.R.attr.textColorSecondary)
            val colorSpan = ForegroundColorSpan(color)
            // Only the weekday and year suffix get the secondary colour. The year comes from the
            // return date when there is one; for example, a December 2024 departure with a January
            // 2025 return appends " 2025".
            val setSpanOnStartPosition = length
            if (showDayOfWeek) {
                append(", ")
                append(dayOfWeekDisplayString(context.resources))
            }
            if (showYear) {
                append(" ")
                append(offer.returnDate?.year?.toString() ?: offer.departDate.year.toString())
            }
            setSpan(colorSpan, setSpanOnStartPosition, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return SpannedString(spannable)
    }

    private fun GroupieViewHolder.showRelevanceInfo() {
        // Null foundAt or no layover message clears the text. The string is built first and then
        // dropped when there is no layover.
        lastUpdateTextView.text = offer.foundAt?.let {
            getFoundAgoString(it, itemView.context.resources)
        }?.takeIf { offer.hasLayoverMessage() }
    }

    private fun getFoundAgoString(foundAtTime: LocalDateTime, res: Resources): String {
        // Minutes are bucketed as follows: 0–5 means "now", 6–59 means minutes, 60–1440 means
        // whole hours (150 gives 2, and 1440 gives 24), and anything else means days (3000 gives
        // 2). A foundAt in the future gives a negative diff, which falls into the days branch.
        val diff = DateUtils.minutesBetween(foundAtTime, LocalDateTime.now()).toLong()

        return when (diff) {
            in 0..5 -> res.getString(R.string.explore_city_offer_found_now)
            in 6..59 -> res.getString(R.string.explore_city_offer_found_mins_ago, diff)
            in 60..TimeUnit.DAYS.toMinutes(1) -> res.getString(
                R.string.explore_city_offer_found_hours_ago,
                TimeUnit.MINUTES.toHours(diff)
            )
            else -> {
                val days = TimeUnit.MINUTES.toDays(diff).toInt()

                res.getQuantityString(
                    R.plurals.explore_city_offer_found_days_ago, days,
                    days
                )
            }
        }
    }

    private fun GroupieViewHolder.showLayoverInfo() {
        layoverTextView.apply {
            // The view is activated only when a layover message exists and isDangerous is true. A
            // null layover text falls back to the date range, but blank non-null text is shown as
            // is, because `?:` only catches null.
            isActivated = offer.hasLayoverMessage() && offer.layoverInfo?.isDangerous == true
            text = offer.layoverInfo?.text
                ?: dateRangeDisplayString()
        }
    }

    /**
     * An offer counts as one-way if either daysCount or returnDate is missing.
     */
    private fun OffersDirection.isOneWay(): Boolean =
        daysCount == null || returnDate == null

    /**
     * The check compares against today's year, so the result for the same offer can change as the
     * calendar turns over.
     */
    private fun OffersDirection.isDifferentYear(): Boolean {
        val nowYear = LocalDate.now().year
        return departDate.year != nowYear ||
                returnDate != null && returnDate!!.year != nowYear
    }

    /**
     * Null, empty or whitespace-only text all count as having no layover message.
     */
    private fun OffersDirection.hasLayoverMessage() = !layoverInfo?.text.isNullOrBlank()

    private fun GroupieViewHolder.updateBadge() {
        // The property is copied to a local so the null checks below can smart-cast it.
        val badge = badge

        badgeTextView.isVisible = badge != null
        badge?.also {
            (badgeTextView.background as? GradientDrawable)?.setColor(
                badgeTextView.getColor(badge.colorRes)
            )
            badgeTextView.text = badgeTextView.resources.getString(badge.stringRes)
        }
        // The card gets a stroke only when it is highlighted and has a badge, and the stroke uses
        // the badge colour. Otherwise the stroke is transparent.
        offerCardView.strokeColor = when {
            !hasHighlight || badge == null -> Color.TRANSPARENT
            else -> ResourcesCompat.getColor(itemView.resources, badge.colorRes, itemView.context.theme)
        }
    }

    companion object {
        val VIEW_TYPE = R.layout.item_direction_offers
    }
}
