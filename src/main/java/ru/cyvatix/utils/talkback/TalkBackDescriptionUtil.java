/*
 * Builds spoken accessibility descriptions from app resources for passenger counts, trip class,
 * price, calendar days and search-history entries. The history builder composes the other helpers
 * in a fixed order: the route endpoints, a date or date range, an optional price, then class and
 * passengers. The price text reads the stored currency setting through the app dependency
 * container. Dates are formatted with the default locale and, unless a zone is passed, the default
 * time zone.
 */
package ru.cyvatix.utils.talkback;

import android.content.Context;

import androidx.annotation.Nullable;

import cyvatix.common.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.screen.history.model.HistoryViewModelItem;
import ru.cyvatix.utils.PriceUtil;
import ru.cyvatix.utils.StringUtils;

public class TalkBackDescriptionUtil {

	public static String getPassengersText(Context context, Passengers passengers) {
		return context.getResources().getString(R.string.search_pass_picker_title) + ": " +
				StringUtils.getDetailPassengersText(context,
						passengers.getAdults(), passengers.getChildren(), passengers.getInfants(),
						R.plurals.talk_back_detail_passengers_adult, R.plurals.talk_back_detail_passengers_child,
						R.plurals.talk_back_detail_passengers_infant);
	}

	public static String getClassAndPassengerText(Context context, Passengers passengers, String tripClass) {
		// Each part ends with a period so the screen reader pauses between passengers and class.
		return getPassengersText(context, passengers) + ". " + context.getString(
				R.string.talkback_label_class) + ": " + StringUtils.getTripClassSmall(context, tripClass) + ".";
	}

	public static String getPriceText(Context context, long price, Passengers passengers) {
		// The formatted amount and the currency's display name are joined with a space and
		// substituted into the "price from" resource string.
		return context.getString(R.string.label_price_from, PriceUtil.formatPriceWithCurrency(price, passengers) + " " + getCurrencyAbbreviation());
	}

	public static String getCurrencyAbbreviation() {
		String currency = CyvatixDependencies.Companion.get().appPreferences().getCurrency().get();
		Locale locale = Locale.getDefault();
		try {
			// This returns the localized full currency name rather than a symbol; a code that
			// Currency does not recognise throws IllegalArgumentException and is returned
			// unchanged.
			Currency cur = Currency.getInstance(currency);
			currency = cur.getDisplayName(locale);
		} catch (IllegalArgumentException ignored) {
			// unknown currency code: fall back to the raw code
		}

		return currency;
	}

	public static class DateSelect {
		public static String dayDescription(Date date) {
			// The month comes out as a word in the default locale, and the trailing period ends
			// the spoken phrase.
			SimpleDateFormat format2 = createSimpleDateFormat("d MMMM yyyy");
			return format2.format(date) + ".";
		}

	}

	public static class History {
		public static String historyItem(Context context, HistoryViewModelItem historyItem) {
			List<String> places = historyItem.getPlaces();
			List<String> dates = historyItem.getDates();

			// Both lists must be non-empty or get(0) throws; with a single place, the first and
			// last entries are the same.
			String firstPlace = places.get(0);
			String lastPlace = places.get(places.size() - 1);
			String firstDate = dates.get(0);
			String lastDate = dates.get(dates.size() - 1);

			String description = firstPlace + " - " + lastPlace + ", ";
			firstDate = DateUtils.convertDateFromServerFormatTo(firstDate, "d MMMM yyyy");
			description += firstDate;

			// With a single date only the first date is spoken, then ", " when no price follows;
			// otherwise the range ends with ", " before the price or class text.
			if (dates.size() > 1) {
				lastDate = DateUtils.convertDateFromServerFormatTo(lastDate, "d MMMM yyyy");
				description += " - " + lastDate + ", ";
			} else if (historyItem.isOutdated()) {
				description += ", ";
			}

			// Outdated items skip the price; class and passengers follow the date's separator.
			if (!historyItem.isOutdated()) {
				String priceStr = getPriceText(context, historyItem.getPrice(), historyItem.getPassengers());
				description += " " + priceStr + ", ";
			}

			description += getClassAndPassengerText(context, historyItem.getPassengers(), historyItem.getTripClass());

			return description;
		}
	}

	public static SimpleDateFormat createSimpleDateFormat(String format) {
		// With no zone passed, the formatter keeps the default time zone.
		return createSimpleDateFormat(format, null);
	}

	public static SimpleDateFormat createSimpleDateFormat(String format, @Nullable TimeZone timezone) {
		SimpleDateFormat fmt = new SimpleDateFormat(format);
		if (timezone != null) {
			fmt.setTimeZone(timezone);
		}
		return fmt;
	}

}
