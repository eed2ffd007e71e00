/*
 * Builds the parameters for a flight search request through a Builder. The Builder checks the
 * required inputs, fills host, locale, auth token and marker from the SDK context, and decides
 * whether the search is simple or open jaw. The private constructor copies the builder and derives
 * two values. The first is a signature over all request parameters, taken in sorted key order
 * after the auth token. The second is an MD5 hashString that identifies the search by passengers,
 * class and segments only. Gson leaves out the transient fields.
 */
package ru.cyvatix.core.search.params;

import android.content.Context;

import androidx.annotation.NonNull;

import cyvatix.common.locale.LocaleUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

import ru.cyvatix.core.CyvatixSDK;
import ru.cyvatix.core.http.api.MApiParams;
import ru.cyvatix.core.http.utils.MD5;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.utils.CoreDefined;

import timber.log.Timber;

public class SearchParams extends MApiParams {
    public static final int TYPE_SIMPLE_SEARCH = 0;
    public static final int TYPE_OPEN_JAW_SEARCH = 1;

    public static final String TRIP_CLASS_ECONOMY = "Y";
    public static final String TRIP_CLASS_BUSINESS = "C";
    public static final String TRIP_CLASS_PREMIUM_ECONOMY_VALUE = "W";

    /**
     * Placeholder in the segment key templates, replaced by the zero-based segment index; segment
     * 1 gives search[params_attributes][segment_1][date].
     */
    public static final String SEGMENT_NUMBER = "<SEGMENT_NUMBER>";

    public static final String SEARCH_PARAM_HOST = "search[params_attributes][host]";
    public static final String SEARCH_PARAM_MARKER = "search[params_attributes][markerWithSource]";
    public static final String SEARCH_PARAM_LOCALE = "search[params_attributes][locale]";
    public static final String SEARCH_PARAM_RANGE = "search[params_attributes][range]";
    public static final String SEARCH_PARAM_CURRENCY = "search[params_attributes][currency]";
    public static final String SEARCH_PARAM_TRIP_CLASS = "search[params_attributes][trip_class]";

    public static final String SEARCH_PARAM_ADULTS = "search[params_attributes][passengers][adults]";
    public static final String SEARCH_PARAM_CHILDREN = "search[params_attributes][passengers][children]";
    public static final String SEARCH_PARAM_INFANTS = "search[params_attributes][passengers][infants]";

    public static final String SEARCH_PARAM_DATE = "search[params_attributes][segment_<SEGMENT_NUMBER>][date]";
    public static final String SEARCH_PARAM_ORIGIN_IATA =
            "search[params_attributes][segment_<SEGMENT_NUMBER>][origin_iata]";
    public static final String SEARCH_PARAM_DESTINATION_IATA =
            "search[params_attributes][segment_<SEGMENT_NUMBER>][destination_iata]";
    public static final String SEARCH_PARAM_ORIGIN_TYPE =
            "search[params_attributes][segment_<SEGMENT_NUMBER>][origin_type]";
    public static final String SEARCH_PARAM_DESTINATION_TYPE =
            "search[params_attributes][segment_<SEGMENT_NUMBER>][destination_type]";

    public final String host;

    @SerializedName("marker")
    public final String markerWithSource;

    public final List<Segment> segments;

    @SerializedName("trip_class")
    public final String tripClass;

    public final Passengers passengers;

    public final String locale;

    /**
     * Always the string "false". Field initializers run before the constructor body, so it is
     * already set when generateSignature reads it.
     */
    public final String range = Boolean.toString(false);

    public final String currency;

    /**
     * Transient, so Gson leaves it out; the signature string starts with it.
     */
    public final transient String authToken;

    public final transient int type;

    public final transient String source;

    /**
     * Derived by generateSignature; unlike the transient hashString, it is serialized.
     */
    public final String signature;

    /**
     * MD5 of the passengers, trip class and segments of the search.
     */
    public final transient String hashString;

    /**
     * Its public fields can be set directly, but build() overwrites host, locale, authToken,
     * markerWithSource and type, so values set there that way are lost.
     */
    public static final class Builder {

        public String host;
        public String markerWithSource;
        public List<Segment> segments;
        public String tripClass;
        public String locale;
        public Passengers passengers;
        public String currency;
        public String authToken;
        public int type;
        public String source;

        private void checkNotEmpty(Collection collection, String name) {
            if (collection.isEmpty()) {
                throw new IllegalArgumentException(name + " cannot be empty");
            }
        }

        private void checkNotNull(Object obj, String name) {
            if (obj == null) {
                throw new IllegalArgumentException(name + " must be set");
            }
        }

        /**
         * The null check on segments must come before the empty check, which would otherwise throw
         * NullPointerException. host, locale and the marker are not checked because build sets
         * them afterwards.
         */
        private void checkParams() {
            checkNotNull(this.segments, "segments");
            checkNotEmpty(segments, "segments");
            checkNotNull(this.tripClass, "tripClass");
            checkNotNull(this.passengers, "passengers");
            checkNotNull(this.currency, "currency");
            checkNotNull(this.source, "source");
        }

        /**
         * More than two segments is open jaw, and one is simple. Two segments are simple when any
         * endpoint is null or the second reverses the first: A-B then B-A is simple, while A-B
         * then B-C or A-B then C-A is open jaw. Relies on checkParams having rejected an empty
         * list.
         */
        private boolean isComplexSearch() {
            if (segments.size() > 2) {
                return true;
            } else if (segments.size() == 1) {
                return false;
            } else {
                Segment firstSegment = segments.get(0);
                Segment secondSegment = segments.get(1);

                return !(firstSegment.getOrigin() == null ||
                        firstSegment.getDestination() == null ||
                        secondSegment.getOrigin() == null ||
                        secondSegment.getDestination() == null) &&
                        !(firstSegment.getOrigin().equals(secondSegment.getDestination()) &&
                                firstSegment.getDestination().equals(secondSegment.getOrigin()));
            }
        }

        private void setUpType() {
            if (isComplexSearch()) {
                this.type = TYPE_OPEN_JAW_SEARCH;
            } else {
                this.type = TYPE_SIMPLE_SEARCH;
            }
        }

        public Builder() {
        }

        /**
         * Creates the list on first use; after segments(list), it appends to the caller's list.
         */
        public Builder addSegment(Segment segment) {
            if (segments == null) segments = new ArrayList<>();
            this.segments.add(segment);
            return this;
        }

        /**
         * Order matters: checkParams runs first, so setUpType never sees a null or empty list.
         * Every derived field is set before the constructor, whose signature reads them.
         */
        public SearchParams build() {
            checkParams();

            Context ctx = CyvatixSDK.getInstance().getContext();
            UserIdentificationPrefs userIdentificationPrefs = new UserIdentificationPrefs(ctx);

            setUpType();

            this.authToken = userIdentificationPrefs.getAuthToken();
            this.locale = LocaleUtil.INSTANCE.getServerSupportedLocale();
            this.host = CoreDefined.INSTANCE.getHost(ctx);
            // markerWithSource depends on source, which checkParams has already required.
            this.markerWithSource = userIdentificationPrefs.getMarkerWithSource(source);

            return new SearchParams(this);
        }

        /**
         * Copies the request inputs only; build recomputes host, locale, token, marker and type.
         * The segment list is copied, but its Segment objects and the Passengers object are
         * shared.
         */
        public Builder copyFromExistedSearchParams(SearchParams params) {
            this.source = params.source;
            this.segments = new ArrayList<Segment>(params.segments);
            this.tripClass = params.tripClass;
            this.passengers = params.passengers;
            this.currency = params.currency;
            return this;
        }

        public Builder currency(String currency) {
            // The ROOT locale keeps the lowercasing independent of the device language, so "RUB"
            // always becomes "rub". A null currency throws NullPointerException.
            this.currency = currency.toLowerCase(Locale.ROOT);
            return this;
        }

        public Builder passengers(Passengers passegers) {
            this.passengers = passegers;
            return this;
        }

        private Segment createSegment(String origin, String destination, String date) {
            Segment segment = new Segment();
            segment.setOrigin(origin);
            segment.setDestination(destination);
            segment.setDate(date);
            return segment;
        }

        private Segment createSegment(String origin, int originType,
                                      String destination, int destinationType, String date) {
            Segment segment = new Segment();
            segment.setOrigin(origin);
            segment.setDestination(destination);
            segment.setDate(date);
            segment.setOriginType(originType);
            segment.setDestinationType(destinationType);
            return segment;
        }

        public Builder addSegment(String origin, String destination, String date) {
            if (segments == null) segments = new ArrayList<>();
            segments.add(createSegment(origin, destination, date));
            return this;
        }

        public Builder addSegment(String origin, int originType,
                                  String destination, int destinationType, String date) {
            if (segments == null) segments = new ArrayList<>();
            segments.add(createSegment(origin, originType, destination, destinationType, date));
            return this;
        }

        /**
         * Stores the caller's list without copying, and the built SearchParams keeps the same
         * reference.
         */
        public Builder segments(List<Segment> segments) {
            this.segments = segments;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder tripClass(String tripClass) {
            this.tripClass = tripClass;
            return this;
        }
    }

    /**
     * Signature and hash are computed last because both read the fields assigned above.
     */
    private SearchParams(Builder builder) {
        this.host = builder.host;
        this.markerWithSource = builder.markerWithSource;
        this.segments = builder.segments;
        this.tripClass = builder.tripClass;
        this.passengers = builder.passengers;
        this.locale = builder.locale;
        this.currency = builder.currency;
        this.authToken = builder.authToken;
        this.type = builder.type;
        this.source = builder.source;
        this.signature = generateSignature();
        this.hashString = generateHash();
    }

    /**
     * Collects the non-null request values in a map keyed by parameter name. It joins the values
     * in key order after authToken, separated by colons, and passes the result to m. A null
     * authToken contributes the text "null". Example: with token t and only range and currency
     * "rub", the currency key sorts before the range key, giving "t:rub:false".
     */
    private String generateSignature() {
        Map<String, String> params = new TreeMap<>();
        params.put(SEARCH_PARAM_RANGE, range);

        if (tripClass != null) params.put(SEARCH_PARAM_TRIP_CLASS, this.tripClass);
        if (host != null) params.put(SEARCH_PARAM_HOST, host);
        if (this.locale != null) params.put(SEARCH_PARAM_LOCALE, locale);

        if (passengers != null) {
            params.put(SEARCH_PARAM_INFANTS, Integer.toString(passengers.getInfants()));
            params.put(SEARCH_PARAM_CHILDREN, Integer.toString(passengers.getChildren()));
            params.put(SEARCH_PARAM_ADULTS, Integer.toString(passengers.getAdults()));
        }

        if (this.currency != null) params.put(SEARCH_PARAM_CURRENCY, currency);

        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).getOrigin() != null) {
                params.put(SEARCH_PARAM_ORIGIN_IATA.replace(SEGMENT_NUMBER,
                                Integer.toString(i)),
                        segments.get(i).getOrigin());
            }

            // Type keys are added for every segment, even when its origin or destination is
            // missing.
            params.put(SEARCH_PARAM_ORIGIN_TYPE.replace(SEGMENT_NUMBER,
                            Integer.toString(i)),
                    segments.get(i).getOriginTypeString());
            params.put(SEARCH_PARAM_DESTINATION_TYPE.replace(SEGMENT_NUMBER,
                            Integer.toString(i)),
                    segments.get(i).getDestinationTypeString());

            if (segments.get(i).getDestination() != null) {
                params.put(SEARCH_PARAM_DESTINATION_IATA.replace(SEGMENT_NUMBER,
                                Integer.toString(i)),
                        segments.get(i).getDestination());
            }
            if (segments.get(i).getDate() != null) {
                params.put(
                        SEARCH_PARAM_DATE.replace(SEGMENT_NUMBER, Integer.toString(i)), segments.get(i).getDate());
            }
        }

        if (this.markerWithSource != null) {
            params.put(SEARCH_PARAM_MARKER, markerWithSource);
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(authToken).append(":");

        // Keys sort as strings, so with eleven or more segments segment_10 comes before segment_2.
        TreeSet<String> sortedParamsKeys = new TreeSet<>(params.keySet());
        for (String sortedParamsKey : sortedParamsKeys) {
            stringBuilder.append(params.get(sortedParamsKey)).append(":");
        }

        // Drops the last colon; the builder always ends with one, because the token is followed by
        // a colon and range is always present.
        String signatureInput = stringBuilder.substring(0, stringBuilder.length() - 1);

        Timber.tag("apiDebug").d("Search request signature hash: %s", m(signatureInput));

        return m(signatureInput);
    }

    @NonNull
    private String generateHash() {

        final StringBuilder hashInput = new StringBuilder();
        // passengers is non-null here because checkParams required it.
        hashInput.append(passengers.getAdults());
        hashInput.append(passengers.getChildren());
        hashInput.append(passengers.getInfants());
        hashInput.append(this.tripClass);

        for (Segment segment : segments) {
            hashInput.append(segment.getOrigin());
            hashInput.append(segment.getOriginType());
            hashInput.append(segment.getDestination());
            hashInput.append(segment.getDestinationType());
            hashInput.append(segment.getDate());
        }

        String hash = "";

        try {
            hash = MD5.getInstance().hash(hashInput.toString());

        } catch (Exception e) {
            Timber.e(e);
        }

        return hash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        SearchParams that = (SearchParams) o;

        // host, markerWithSource, segments, tripClass, signature, passengers, locale, range and
        // currency are dereferenced on this object, so they must be non-null. authToken, source
        // and hashString may be null.
        return type == that.type &&
                host.equals(that.host) &&
                markerWithSource.equals(that.markerWithSource) &&
                segments.equals(that.segments) &&
                tripClass.equals(that.tripClass) &&
                signature.equals(that.signature) &&
                passengers.equals(that.passengers) &&
                locale.equals(that.locale) &&
                range.equals(that.range) &&
                currency.equals(that.currency) &&
                Objects.equals(authToken, that.authToken) &&
                Objects.equals(source, that.source) &&
                Objects.equals(hashString, that.hashString);

    }

    public String getCurrency() {
        return currency;
    }

    @NonNull
    public String getHashString() {
        return hashString;
    }

    @NonNull
    public String getHost() {
        return host;
    }

    public String getLocale() {
        return locale;
    }

    public String getMarkerWithSource() {
        return markerWithSource;
    }

    public Passengers getPassengers() {
        return passengers;
    }

    @NonNull
    public String getRouteString() {
        // Each segment adds origin, a dash, destination and a semicolon, so A-B then B-A gives
        // "A-B;B-A;" with a trailing semicolon. Null codes print as "null".
        StringBuilder sb = new StringBuilder();
        for (Segment segment : segments) {
            sb.append(segment.getOrigin());
            sb.append("-");
            sb.append(segment.getDestination());
            sb.append(";");
        }
        return sb.toString();
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public String getSignature() {
        return signature;
    }

    public String getSource() {
        return source;
    }

    public String getTripClass() {
        return tripClass;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects get equal hash codes.
        return Objects.hash(host, markerWithSource, segments, tripClass,
                signature, passengers, locale, range, currency, authToken, type, source, hashString);
    }
}
