/*
 * Holds the calendar picker's state: selected dates per segment, the first visible date, the
 * return and current dates, and a few flags. It also sorts a month's minimum prices into below,
 * equal and above average groups. The constructor reads search-form params once from storage and
 * updates FAQ bookkeeping in preferences. The price loaders resolve the first segment's origin and
 * destination to city codes, fetch prices from the repository, and then fill the caller's
 * CalendarPricesModel through putToCalendarModel.
 */
package ru.cyvatix.screen.calendar.interactor;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cyvatix.common.date.DateUtils;

import com.ixdelia.utils.BuildInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import ru.cyvatix.api.minprices.object.DatePrice;
import ru.cyvatix.constants.SearchSource;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.repositories.minprices.MinPricesRepository;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.screen.calendar.objects.CalendarPricesModel;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.utils.AppBuildInfo;

public class CalendarPickerInteractor {
    private static final String PREF_SHOW_FAQ = "show_calendar_faq";
    private static final String PREF_FAQ_SHOWN_COUNT = "calendar_faq_shown_count";

    /**
     * Index i holds the date for segment i. In a two-date selection, index 1 is the return date,
     * which is the slot removeReturnDate drops.
     */
    @NonNull public final List<Date> selectedDates = new ArrayList<>();
    public Date firstCalendarDate;

    public Date returnDate;
    public Date currentDate;
    public boolean returnEnabled;
    public boolean showMinPricesFaq = false;

    public final SharedPreferences preferences;
    public final MinPricesRepository minPricesRepository;
    public final SearchParamsStorage searchParamsStorage;
    public final BlockingPlacesRepository blockingPlacesRepository;
    public final SearchParams searchParams;
    public final AppBuildInfo appBuildInfo;

    public CalendarPickerInteractor(SharedPreferences preferences, MinPricesRepository minPricesRepository, SearchParamsStorage searchParamsStorage, BlockingPlacesRepository blockingPlacesRepository, AppBuildInfo appBuildInfo) {
        this.preferences = preferences;
        this.minPricesRepository = minPricesRepository;
        this.searchParamsStorage = searchParamsStorage;
        this.blockingPlacesRepository = blockingPlacesRepository;
        this.searchParams = searchParamsStorage.getSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource(), false);
        this.appBuildInfo = appBuildInfo;
        // The flag is read before incrementFaqShownCount runs. On the first construction that call
        // stores false, but this instance has already read true, so the FAQ can still appear in
        // that first session.
        showMinPricesFaq = this.preferences.getBoolean(PREF_SHOW_FAQ, true);
        incrementFaqShownCount();
    }

    public boolean needToShowFaq(boolean isFirstFaqForm) {
        return isFirstFaqForm && showMinPricesFaq;
    }

    /**
     * The button shows only for trip class "Y", and only when the build's app type is not SDK.
     */
    public boolean canShowPriceCalendarButton() {
        return searchParamsStorage.getSimpleSearchParams(SearchSource.SearchForm.INSTANCE.getSearchParamsSource()).getTripClass().equals("Y")
                && appBuildInfo.getAppType() != BuildInfo.AppType.SDK;
    }

    public void setFaqWasShown() {
        preferences.edit().putBoolean(PREF_SHOW_FAQ, false).apply();
    }

    @NonNull
    public List<Date> getSelectedDates() {
        return selectedDates;
    }

    /**
     * Replaces the whole list. A null list leaves it empty, and null entries are skipped, so every
     * later date moves down one index.
     */
    public void setSelectedDates(List<String> selectedDateStrings) {
        selectedDates.clear();

        if (selectedDateStrings != null) {
            for (String dateString : selectedDateStrings) {
                if (dateString != null) {
                    Date date = DateUtils.getDateFromServerFormat(dateString);
                    selectedDates.add(date);
                }
            }
        }
    }

    /**
     * An index at or past the end appends instead of placing the date at that index: setDate(3, d)
     * on a one-element list puts d at index 1. Otherwise the date is overwritten, and any later
     * non-null date earlier than it is raised to match. For example, [d5, d7] with setDate(0, d9)
     * becomes [d9, d9].
     */
    public void setDate(int segmentNumber, Date date) {
        if (segmentNumber >= selectedDates.size()) {
            selectedDates.add(date);
        } else {
            selectedDates.set(segmentNumber, date);

            for (int i = segmentNumber + 1; i < selectedDates.size(); i++) {
                Date nextDate = selectedDates.get(i);
                if (nextDate != null && date.after(nextDate)) {
                    selectedDates.set(i, date);
                }
            }
        }
    }

    public void setFirstCalendarDate(@Nullable String firstCalendarDateString) {
        if (firstCalendarDateString != null) {
            this.firstCalendarDate = DateUtils.getDateFromServerFormat(firstCalendarDateString);
            fixFirstCalendarDate();
        }
    }

    /**
     * Clamps the first date to the last allowed day. A null first date is left as it is.
     */
    public final void fixFirstCalendarDate() {
        final Date lastDate = getLastCalendarDate();
        if (firstCalendarDate != null && firstCalendarDate.after(lastDate)) {
            firstCalendarDate = lastDate;
        }
    }

    /**
     * Works from the current time in the default time zone, so the time of day is kept. Called on
     * day D, it returns D plus one year minus one day.
     */
    public Date getLastCalendarDate() {
        Calendar calendar = Calendar.getInstance();
        //go to next year
        calendar.add(Calendar.YEAR, 1);
        //go to previous day
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    @NonNull
    public Date getFirstCalendarDate() {
        // When no first date has been set, it falls back to the current date as computed in the
        // GMT-11 time zone.
        Date currentDate = DateUtils.getCurrentDateInGMTMinus11Timezone();
        if (firstCalendarDate != null) {
            currentDate = firstCalendarDate;
        }
        return currentDate;
    }

    /**
     * Passing null clears the first date, and the clamp then leaves it null.
     */
    public void setFirstCalendarDate(@Nullable Date firstCalendarDate) {
        this.firstCalendarDate = firstCalendarDate;
        fixFirstCalendarDate();
    }

    public boolean isReturnEnabled() {
        return returnEnabled;
    }

    public void setReturnEnabled(boolean returnEnabled) {
        this.returnEnabled = returnEnabled;
    }

    /**
     * Always uses segment 0's route, so the segment list must not be empty. City codes are looked
     * up synchronously when this method is called, not when the Single is subscribed. Results are
     * grouped by depart date.
     */
    public Single<CalendarPricesModel> loadDepartPricesForMonth(CalendarPricesModel calendarPricesModel, @NonNull Date monthToLoad) {
        Segment segment = searchParams.getSegments().get(0);
        String origin = blockingPlacesRepository.getCityCodeForIataSync(segment.getOrigin());
        String destination = blockingPlacesRepository.getCityCodeForIataSync(segment.getDestination());

        return minPricesRepository.getDepartPricesForMonth(origin, destination, true, monthToLoad, null)
                .map(prices -> putToCalendarModel(calendarPricesModel, prices, monthToLoad, 0));
    }

    /**
     * Return prices need the first segment's depart date, which is parsed from its server-format
     * string. The route is the same as the depart request, and results are grouped by return date
     * (segment index 1).
     */
    public Single<CalendarPricesModel> loadReturnPricesForMonth(CalendarPricesModel calendarPricesModel, @NonNull Date monthToLoad) {
        Segment segment = searchParams.getSegments().get(0);
        Date segmentDepartDate = DateUtils.getDateFromServerFormat(segment.getDate());
        String origin = blockingPlacesRepository.getCityCodeForIataSync(segment.getOrigin());
        String destination = blockingPlacesRepository.getCityCodeForIataSync(segment.getDestination());

        return minPricesRepository.getReturnPricesForMonth(origin, destination, false, segmentDepartDate, monthToLoad)
                .map(prices -> putToCalendarModel(calendarPricesModel, prices, monthToLoad, 1));
    }

    /**
     * Reads only the repository cache and uses the first selected date as the month for either
     * segment. It does nothing when no date is selected or the cache returns null.
     */
    public void preloadCalendarPrices(CalendarPricesModel calendarPricesModel, int segmentIndex) {
        if (selectedDates.isEmpty()) {
            return;
        }

        Date curDate = selectedDates.get(0);
        List<DatePrice> prices;
        if (segmentIndex == 0) {
            prices = minPricesRepository.getDepartPricesForMonthFromCache(curDate);
        } else {
            prices = minPricesRepository.getReturnPricesForMonthFromCache(curDate);
        }

        if (prices == null) {
            return;
        }

        putToCalendarModel(calendarPricesModel, prices, curDate, segmentIndex);
    }

    public Date getReturnDate() {
        return returnDate;
    }

    /**
     * A null string keeps the previous return date.
     */
    public void setReturnDate(String returnDateString) {
        if (returnDateString == null) {
            return;
        }
        this.returnDate = DateUtils.getDateFromServerFormat(returnDateString);
    }

    /**
     * Appends without any index, unlike setDate, so the new date lands after whatever is already
     * selected.
     */
    public void selectDate(Date date) {
        selectedDates.add(date);
    }

    /**
     * Removes only when exactly two dates exist, so a single date or a longer list is left
     * untouched.
     */
    public void removeReturnDate() {
        if (selectedDates.size() == 2) {
            selectedDates.remove(1);
        }
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    /**
     * A null string keeps the previous current date.
     */
    public void setCurrentDate(String currentDate) {
        if (currentDate == null) {
            return;
        }
        this.currentDate = DateUtils.getDateFromServerFormat(currentDate);
    }

    /**
     * Stores the average and three date groups under the month and year of monthToLoad. A price is
     * below when under avg·(1−delta), above when over avg·(1+delta), and equal otherwise,
     * boundaries included. Example: an average of 8000 gives delta 0.07 and a band of 7440 to
     * 8560, so 7000 is below, 8560 is equal and 9000 is above. Segment 1 groups by return date,
     * and any other index by depart date.
     */
    public final CalendarPricesModel putToCalendarModel(CalendarPricesModel calendarPricesModel, List<DatePrice> datePrices, @NonNull Date monthToLoad, int segmentIndex) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(monthToLoad);
        final int month = calendar.get(Calendar.MONTH);
        final int year = calendar.get(Calendar.YEAR);

        List<Date> below = new ArrayList<>();
        List<Date> above = new ArrayList<>();
        List<Date> equal = new ArrayList<>();

        final int averagePriceRoundUp = calculateAveragePrice(datePrices);
        float delta = getPriceEqualsDeltaByAveragePrice(averagePriceRoundUp);

        calendarPricesModel.setAveragePrice(month, year, averagePriceRoundUp);

        for (DatePrice datePrice : datePrices) {
            final Date date;
            if (segmentIndex == 1) {
                date = datePrice.getReturnDate();
            } else {
                date = datePrice.getDepartDate();
            }

            if (datePrice.getPrice() < averagePriceRoundUp - averagePriceRoundUp * delta) {
                below.add(date);
            } else if (datePrice.getPrice() > averagePriceRoundUp + averagePriceRoundUp * delta) {
                above.add(date);
            } else {
                equal.add(date);
            }
        }

        calendarPricesModel.setDatesBelowAveragePrice(month, year, below);
        calendarPricesModel.setDatesAboveAveragePrice(month, year, above);
        calendarPricesModel.setDatesEqualsAveragePrice(month, year, equal);

        return calendarPricesModel;
    }

    /**
     * Integer division truncates, so prices 100 and 101 average to 100. An empty list returns 0
     * rather than dividing by zero.
     */
    public final int calculateAveragePrice(List<DatePrice> prices) {
        if (prices.isEmpty()) {
            return 0;
        }
        int avg = 0;
        for (DatePrice price : prices) {
            avg += price.getPrice();
        }
        return avg / prices.size();
    }

    public int getPassengersCount() {
        return searchParams.getPassengers().getPassengersCount();
    }

    /**
     * The first call reads 0 and stores 1, and since the incremented value is 1 it turns the FAQ
     * flag off at once. Later calls only raise the counter.
     */
    public final void incrementFaqShownCount() {
        int oldCount = preferences.getInt(PREF_FAQ_SHOWN_COUNT, 0);
        preferences.edit().putInt(PREF_FAQ_SHOWN_COUNT, ++oldCount).apply();
        if (oldCount == 1) {
            setFaqWasShown();
        }
    }

    /**
     * The bounds are inclusive: an average of exactly 10000 gets 0.07 and 10001 gets 0.05. An
     * average of 0 from an empty list also gets 0.07.
     */
    public final float getPriceEqualsDeltaByAveragePrice(int averagePrice) {
        if (averagePrice <= 10000) {
            // 7% for 0 - 10.000 ticket
            return 0.07f;
        } else if (averagePrice <= 20000) {
            // 5% for 10.000 - 20.000 ticket
            return 0.05f;
        } else if (averagePrice <= 40000) {
            // 3% for 20.000 - 40.000 ticket
            return 0.03f;
        } else {
            // 1% for 40.000+ ticket
            return 0.01f;
        }
    }

}
