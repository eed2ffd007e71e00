/*
 * Gson data holder for one airline's name, alliance, rating and low-cost flag, with plain getters
 * and setters over public fields.
 */
package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An airline of the search results, keyed by its IATA code in SearchData.airlines.
 */
public class AirlineData {

    @Expose
    public String name;

    @Expose
    @SerializedName("alliance_name")
    public String allianceName;

    /**
     * Boxed, so a rating absent from the JSON stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("average_rate")
    public Double averageRate;

    /**
     * Primitive, so an absent flag reads as false.
     */
    @Expose
    public boolean lowcost;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    public Double getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(Double averageRate) {
        this.averageRate = averageRate;
    }

    public boolean isLowcost() {
        return lowcost;
    }

    public void setLowcost(boolean lowcost) {
        this.lowcost = lowcost;
    }
}
