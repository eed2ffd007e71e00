package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One transfer between two consecutive flights of a segment, as the server sends it in the
 * segment's "transfers" list.
 */
public class StopoverDTO {

    @Expose
    public String airport;

    @Expose
    @SerializedName("country_code")
    public String countryCode;

    /** Wait between the flights, in minutes. */
    @Expose
    public int duration;

    @Expose
    @SerializedName("night_transfer")
    public boolean nightTransfer;

    @Expose
    @SerializedName("recheck_baggage")
    public boolean recheckBaggage;

    @Expose
    @SerializedName("visa_rules")
    public VisaRules visaRules;

    /** Transfer tags such as "short_layover" or "visa_required". */
    @Expose
    public List<String> tags;

    public String getAirport() {
        return airport;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getDuration() {
        return duration;
    }

    public boolean getRecheckBaggage() {
        return recheckBaggage;
    }

    public VisaRules getVisaRules() {
        return visaRules;
    }

    public List<String> getTags() {
        return tags;
    }

    public static class VisaRules {

        @Expose
        public boolean required;

        public boolean getRequired() {
            return required;
        }
    }
}
