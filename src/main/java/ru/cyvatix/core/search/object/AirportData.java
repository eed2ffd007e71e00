/*
 * Holds one airport's descriptive data as Gson fills it from JSON, with plain getters and setters
 * over public fields. A name in a grammatical form can be read using a key into the cases map,
 * with a fallback to the plain name. The average rate arrives as text, and getAverageRate turns it
 * into a number.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class AirportData {

    public static final String DA_CASE = "da";
    public static final String RO_CASE = "ro";
    public static final String VI_CASE = "vi";
    public static final String PR_CASE = "pr";
    public static final String TV_CASE = "tv";

    @Expose
    public String name;

    @Expose
    public String city;

    @Expose
    public String country;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("average_rate")
    @Expose
    public String averageRate;

    @Expose
    @SerializedName("railway_station")
    public boolean railwayStation;

    @Expose
    @SerializedName("bus_station")
    public boolean busStation;

    @Expose
    public Map<String, String> cases;

    /**
     * Source-retention StringDef lets Android lint flag any call to getAirportNameInSpecificCase
     * that passes something other than the five constants above. At run time any string is
     * accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({DA_CASE, RO_CASE, VI_CASE, PR_CASE, TV_CASE})
    public @interface NounCase {
    }

    @Nullable
    public Map<String, String> getCases() {
        return cases;
    }

    /**
     * Returns the cases entry for caseName, or name when the map is null or has no entry for that
     * key. Callers therefore get a display string whenever name is set, even without case data.
     */
    public String getAirportNameInSpecificCase(@NounCase String caseName) {
        if (cases != null) {
            String value = cases.get(caseName);
            return value == null ? name : value;
        }
        return name;
    }

    /**
     * Null or empty text reads as 0. Any other text is parsed, so "4.5" gives 4.5, and unparsable
     * text throws NumberFormatException.
     */
    public Double getAverageRate() {
        if (averageRate == null || averageRate.length() == 0) {
            return 0d;
        }
        return Double.parseDouble(averageRate);
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public boolean isBusStation() {
        return busStation;
    }

    public boolean isRailwayStation() {
        return railwayStation;
    }

    public void setAverageRate(String averageRate) {
        this.averageRate = averageRate;
    }

    public void setBusStation(boolean busStation) {
        this.busStation = busStation;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRailwayStation(boolean railwayStation) {
        this.railwayStation = railwayStation;
    }
}
