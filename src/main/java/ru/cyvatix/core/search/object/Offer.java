/*
 * Holds one price offer as mapped by Gson: the raw price and currency, a unified price stored as a
 * long, and nested lists of baggage and hand-baggage strings. It also carries an attached
 * ProposalBaggageInfo, a multiplier and a fake flag that has no Gson mapping. Getters box the
 * primitive price, unified price and url into Double and Long.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {

    @Expose
    public double price;

    /**
     * This is the value Proposal.getPrice and getPurePrice return for the proposal's chosen
     * offers.
     */
    @Expose
    @SerializedName("unified_price")
    public long unifiedPrice;

    @Expose
    public String currency;

    @Expose
    public long url;

    @Expose
    @SerializedName("flights_baggage")
    public List<List<String>> flightBaggage;

    @Expose
    @SerializedName("flights_handbags")
    public List<List<String>> flightsHandbags;

    @Expose
    public ProposalBaggageInfo baggageInfo;

    /**
     * The declared 1.0 stays whenever the JSON omits this field and the object is built through
     * the implicit no-argument constructor.
     */
    @Expose
    public double multiplier = 1.0;

    /**
     * Has no Expose annotation, so it is set only through setFake.
     */
    public boolean fake;

    public ProposalBaggageInfo getBaggageInfo() {
        return baggageInfo;
    }

    public String getCurrency() {
        return currency;
    }

    public List<List<String>> getFlightBaggage() {
        return flightBaggage;
    }

    public List<List<String>> getFlightsHandbags() {
        return flightsHandbags;
    }

    /**
     * Returns null when no ProposalBaggageInfo is attached; otherwise returns whatever that
     * object's getBaggageInfo gives.
     */
    @Nullable
    public BaggageInfo getMinBaggageInfo() {
        return baggageInfo == null ? null : baggageInfo.getBaggageInfo();
    }

    public double getMultiplier() {
        return multiplier;
    }

    public Double getPrice() {
        return price;
    }

    public Long getUnifiedPrice() {
        return unifiedPrice;
    }

    public Long getUrl() {
        return url;
    }

    public boolean isFake() {
        return fake;
    }

    public void setBaggageInfo(ProposalBaggageInfo baggageInfo) {
        this.baggageInfo = baggageInfo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFake(boolean fake) {
        this.fake = fake;
    }

    public void setFlightsHandbags(List<List<String>> flightsHandbags) {
        this.flightsHandbags = flightsHandbags;
    }

    /**
     * Unboxes into the primitive field, so a null argument throws NullPointerException;
     * setUnifiedPrice and setUrl behave the same way.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setUnifiedPrice(Long unifiedPrice) {
        this.unifiedPrice = unifiedPrice;
    }

    public void setUrl(Long url) {
        this.url = url;
    }
}
