/*
 * Loads a country's latest minimum prices through MinPricesService and keeps the first successful
 * response in a field, which every later call returns without checking its country or search
 * parameters. The request uses the first segment's origin and date with a day period. One segment
 * or none counts as one-way with a duration of 0; otherwise the duration is the day count between
 * the first two segment dates.
 */
package ru.cyvatix.api.minprices;

import cyvatix.common.date.DateUtils;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import ru.cyvatix.api.minprices.object.CountryLatestPricesResponse;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;

public class CountrySelectorRepository {

    /**
     * Only PERIOD_TYPE_DAY is used by the request built below.
     */
    public static final String PERIOD_TYPE_DAY = "day";
    public static final String PERIOD_TYPE_MONTH = "month";

    public final MinPricesService minPricesService;

    /**
     * Cached response; once set, nothing in this class clears it.
     */
    public CountryLatestPricesResponse countryLatestPricesResponse;

    public CountrySelectorRepository(MinPricesService minPricesService) {
        this.minPricesService = minPricesService;
    }

    public Single<CountryLatestPricesResponse> getCountryLatestPricesResponse(String country, SearchParams searchParams) {
        if (countryLatestPricesResponse != null) {
            return Single.just(countryLatestPricesResponse);
        }
        // doOnSuccess caches only a successful response, so a failed request leaves the field null
        // and the next call retries.
        return loadCountryLatestPrices(country, searchParams)
                .doOnSuccess(response -> countryLatestPricesResponse = response);

    }

    private Single<CountryLatestPricesResponse> loadCountryLatestPrices(String country, SearchParams searchParams) {
        List<Segment> segments = searchParams.getSegments();
        int tripDuration = getTripDuration(segments);
        // At least one segment is required; an empty list passes the one-way check above but fails
        // here.
        Segment firstSegment = segments.get(0);
        return minPricesService.getCountryPrices(
                firstSegment.getOrigin(),
                country,
                firstSegment.getDate(),
                PERIOD_TYPE_DAY,
                tripDuration,
                isOneWayTrip(segments),
                true,
                false
        );
    }

    private int getTripDuration(List<Segment> segments) {
        if (isOneWayTrip(segments)) {
            return 0;
        }
        // Segments after the second do not affect the duration.
        return DateUtils.getDaysBetween(segments.get(0).getDate(), segments.get(1).getDate());
    }

    private boolean isOneWayTrip(List<Segment> segments) {
        return segments.size() <= 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PeriodType {}
}
