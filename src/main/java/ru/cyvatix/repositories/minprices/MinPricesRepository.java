/*
 * Serves per-month lists of minimum prices for a route, caching outbound and return lists in two
 * separate maps keyed by a month index that getPositionForMonth derives from a date's month and
 * year. On a cache hit the stored list is wrapped in a Single; on a miss loadPrices builds the
 * request, moving the actual begin and end dates to the first of their month and formatting every
 * date as yyyy-MM-dd. The result is stored through the put methods when the Single succeeds. Each
 * map is locked on itself for the put methods, clear, and the lookups in the two get...ForMonth
 * methods.
 */
package ru.cyvatix.repositories.minprices;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import cyvatix.common.date.DateUtils;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import ru.cyvatix.api.minprices.MinPricesService;
import ru.cyvatix.api.minprices.object.DatePrice;
import ru.cyvatix.api.minprices.object.MinPricesResponse;
import ru.cyvatix.utils.CalendarUtils;

public class MinPricesRepository {

	public final MinPricesService minPricesService;
	public final SparseArray<List<DatePrice>> departPrices = new SparseArray<>();
	public final SparseArray<List<DatePrice>> returnPrices = new SparseArray<>();

	public MinPricesRepository(MinPricesService minPricesService) {
		this.minPricesService = minPricesService;
	}

	public Single<List<DatePrice>> getDepartPricesForMonth(String origin, String destination, boolean oneWay, @NonNull Date monthToSeek, Date anchorDate) {
		synchronized (departPrices) {
			// Any date within the same month and year maps to the same key, so the 3rd and the
			// 28th of one month share one entry.
			List<DatePrice> cached = departPrices.get(getPositionForMonth(monthToSeek));
			if (cached != null) {
				return Single.just(cached);
			} else {
				// For the outbound month, anchorDate goes in as the declared end and monthToSeek
				// as the actual begin. Nothing is requested until the Single is subscribed, and
				// the lock is already released by then. Only a successful result is cached, so
				// after a failure the next call sends the request again.
				return loadPrices(origin, destination, oneWay, null, anchorDate, monthToSeek, null)
						.doOnSuccess(prices -> putDepartPricesToCache(prices, getPositionForMonth(monthToSeek)));
			}
		}
	}

	public Single<List<DatePrice>> getReturnPricesForMonth(String origin, String destination, boolean oneWay, Date anchorDate, @NonNull Date monthToSeek) {
		synchronized (returnPrices) {
			List<DatePrice> cached = returnPrices.get(getPositionForMonth(monthToSeek));
			if (cached != null) {
				return Single.just(cached);
			} else {
				// The mirror of the outbound case: anchorDate is the declared begin and
				// monthToSeek the actual end.
				return loadPrices(origin, destination, oneWay, anchorDate, null, null, monthToSeek)
						.doOnSuccess(prices -> putReturnPricesToCache(prices, getPositionForMonth(monthToSeek)));
			}
		}
	}

	/**
	 * Takes the same locks as the put methods, so it cannot interleave with a concurrent put.
	 */
	public void clear() {
		// The two maps are cleared one after the other under separate locks, so a reader can
		// briefly see an empty outbound map while the return map still holds entries.
		synchronized (departPrices) {
			departPrices.clear();
		}
		synchronized (returnPrices) {
			returnPrices.clear();
		}
	}

	public List<DatePrice> getDepartPricesForMonthFromCache(@NonNull Date date) {
		return departPrices.get(getPositionForMonth(date));
	}

	public List<DatePrice> getReturnPricesForMonthFromCache(@NonNull Date date) {
		return returnPrices.get(getPositionForMonth(date));
	}

	public final void putDepartPricesToCache(List<DatePrice> prices, int monthIndex) {
		synchronized (departPrices) {
			departPrices.put(monthIndex, prices);
		}
	}

	public final void putReturnPricesToCache(List<DatePrice> prices, int monthIndex) {
		synchronized (returnPrices) {
			returnPrices.put(monthIndex, prices);
		}
	}

	public final Single<List<DatePrice>> loadPrices(
			String originLocationIata, String destinationLocationIata,
			boolean isOneWay,
			Date declaredDateBegin, Date declaredDateEnd,
			Date actualDateBegin, Date actualDateEnd) {
		// A null date stays null through setFirstDayOfMonth and convertToString, so the service
		// receives null for each unused bound.
		return minPricesService.getMinPrices(originLocationIata, destinationLocationIata,
				convertToString(declaredDateBegin), convertToString(declaredDateEnd),
				convertToString(setFirstDayOfMonth(actualDateBegin)), convertToString(setFirstDayOfMonth(actualDateEnd)), isOneWay)
				.map(MinPricesResponse::getPrices);
	}

	/**
	 * Only the day is changed, using the default time zone: 17 March at 14:30 becomes 1 March at
	 * 14:30.
	 */
	public final Date setFirstDayOfMonth(Date date) {
		if (date == null) {
			return null;
		}
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTime();
	}

	public final String convertToString(Date date) {
		if (date == null) {
			return null;
		}
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return DateUtils.convertDateToString(date, "yyyy-MM-dd");
	}

	/**
	 * The index comes from the zero-based Calendar month (January is 0) and the year in the
	 * default time zone. A null date fails in setTime, which is why callers pass non-null dates.
	 */
	public final int getPositionForMonth(Date date) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		return CalendarUtils.getMonthUniqueIndex(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
	}
}
