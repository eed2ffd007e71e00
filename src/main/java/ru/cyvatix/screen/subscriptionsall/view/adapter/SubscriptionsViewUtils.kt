/*
 * Binds subscription data to the views of a subscription list item, with each function writing
 * straight into the views it is given and keeping no state between calls. setupActuality fades
 * rows that are not actual, and setupDates and setupDatesFlex build the one-line date and
 * passenger summary for fixed and flexible subscriptions. setupPrice chooses between a formatted
 * price and a placeholder text according to the price value and the update status, and toggles the
 * progress and price-difference views to match.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import cyvatix.common.date.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptions.view.PriceDiffTextView
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import ru.cyvatix.utils.PriceUtil

internal object SubscriptionsViewUtils {

	fun setupActuality(contentViews: List<View>, isActual: Boolean) {
		// Non-actual content is drawn at half opacity rather than hidden, so the row keeps its
		// layout.
		contentViews.forEach { it.alpha = if (isActual) 1f else 0.5f }
	}

	fun setupDates(
		datesTextView: TextView,
		dates: List<String>,
		passengersCount: Int,
		flexibleDays: Int = 0
	) {
		// With no dates the view's text is cleared, which matters when views are reused.
		if (dates.isEmpty()) {
			datesTextView.text = ""
			return
		}
		val resources = datesTextView.resources

		// Only the first and last entries are shown, so for three dates the middle one is dropped
		// and the text reads "first – last".
		val firstDate = formatDateString(dates[0])
		// For example, flexibleDays = 3 gives " (±3 " plus the plural form of days for 3 and ")",
		// appended after the date text.
		val flexibleDaysText =
			if (flexibleDays > 0) " (±$flexibleDays ${resources.getQuantityString(R.plurals.days, flexibleDays)})"
			else ""

		val datesText =
			if (dates.size == 1) firstDate
			else "$firstDate – ${formatDateString(dates.last())}"

		// passengersCount both selects the plural form and fills the second format argument, and
		// the combined date and flexibility text fills the first.
		datesTextView.text = resources.getQuantityString(
			R.plurals.favorites_dates_and_passengers,
			passengersCount,
			"$datesText$flexibleDaysText",
			passengersCount
		)
	}

	/**
	 * The raw date must be in yyyy-MM-dd form, and any dots in the output are removed, such as
	 * those ending abbreviated month names.
	 */
	fun formatDateString(rawDate: String?): String =
		DateUtils.convertDateFromTo(rawDate, "yyyy-MM-dd", "d MMM").replace(".", "")

	fun setupDatesFlex(
		datesTextView: TextView,
		flexibleSubscription: FlexibleSubscriptionDatabaseModel
	) {
		val resources = datesTextView.resources
		val text = StringBuilder()
		// Months are stored as one comma-space separated string, and an empty string maps to an
		// empty list because splitting it would yield one blank entry counted as a month.
		val months = flexibleSubscription.months?.let { if (it.isEmpty()) emptyList() else it.split(", ") } ?: emptyList()
		if (months.isNotEmpty()) {
			// Month names are parsed as full English names and written out as standalone month
			// names in the device locale.
			val src = SimpleDateFormat("MMMM", Locale.US)
			val dst = SimpleDateFormat("LLLL", Locale.getDefault())
			// Up to five months are listed by name, while six or more collapse into a count, for
			// example seven months gives the template's plural form for 7.
			if (months.size < 6) {
				text.append(
					months.joinToString {
						DateUtils.convertDateFromTo(it, src, dst).capitalize()
					}
				)
			} else {
				text.append(
					resources.getQuantityString(
						R.plurals.n_months_template,
						months.size,
						months.size
					)
				)
			}
		} else {
			// With no months selected, the anytime text is shown instead.
			text.append(resources.getString(R.string.anytime))
		}

		val durationMin = flexibleSubscription.durationMin?.toIntOrNull()
		val durationMax = flexibleSubscription.durationMax?.toIntOrNull()
		// Trip length is shown only for round trips whose minimum and maximum both parse as
		// integers, and the plural form follows the maximum, so 3 to 7 days uses the form for 7.
		if (!flexibleSubscription.isOneWay && durationMin != null && durationMax != null) {
			if (text.isNotEmpty()) text.append(" ${resources.getString(R.string.symbol_big_dot)} ")
			text.append(resources.getQuantityString(R.plurals.days_range, durationMax, durationMin, durationMax))
		}
		// The passenger count here is always one, whatever the subscription holds.
		text.append(", ").append(resources.getQuantityString(R.plurals.label_passengers, 1, 1))

		datesTextView.text = text.toString()
	}

	fun setupPrice(
		priceTextView: AppCompatTextView,
		priceUnknownTextView: AppCompatTextView,
		priceDiffView: PriceDiffTextView,
		price: Long,
		priceDelta: Long,
		passengersCount: Int,
		progress: View,
		status: SubscriptionStatus
	) {
		val context = priceTextView.context
		val updating = status == SubscriptionStatus.Updating

		progress.isVisible = updating

		// A price of 0 is treated as no known price.
		val hasPrice = price != 0L
		if (hasPrice) {
			priceTextView.text = PriceUtil.formatPriceWithCurrency(price, passengersCount)
		} else if (updating) {
			priceUnknownTextView.text = context.getString(R.string.subscription_price_search)
		} else {
			priceUnknownTextView.text = context.getString(R.string.unknown_price)
		}

		priceTextView.isVisible = hasPrice
		priceUnknownTextView.isVisible = !hasPrice

		// The difference is hidden while updating or when the delta is zero, but it is still
		// passed to the view below on every call.
		priceDiffView.isVisible = !updating && priceDelta != 0L

		priceDiffView.setPriceDiff(priceDelta, passengersCount)
	}
}
