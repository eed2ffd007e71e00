package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Baggage rules an airline gives by default, in the same "<count>PC<kg>" form as the offers'
 * flights_baggage and flights_handbags values.
 */
public class AirlineRules {

    @Expose
    @SerializedName("baggage")
    public String baggage;

    @Expose
    @SerializedName("handbags")
    public String handbags;

    public String getBaggage() {
        return baggage;
    }

    public String getHandbags() {
        return handbags;
    }
}
