/*
 * Gson data holder for one leg: airports, local dates, times and timestamps, duration and wait,
 * aircraft, carriers, seats, transport flags and technical stops. Gson fills the public fields
 * through their @SerializedName keys, and callers read them through getters; most fields also have
 * setters. getFlightId is the only derived value, built from the operating carrier, number and
 * local departure timestamp.
 */
package ru.cyvatix.core.search.object;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One flight (leg) of a proposal segment. Dates are local "yyyy-MM-dd", times local "HH:mm", and
 * the local timestamps are seconds of the local wall time read as UTC.
 */
public class Flight {

    @Expose
    public String departure;

    @Expose
    public String arrival;

    @Expose
    @SerializedName("departure_date")
    public String departureDate;

    @Expose
    @SerializedName("departure_time")
    public String departureTime;

    @Expose
    @SerializedName("arrival_date")
    public String arrivalDate;

    @Expose
    @SerializedName("arrival_time")
    public String arrivalTime;

    /**
     * Because it counts local wall time as if it were UTC, this value modulo 86400 gives the time
     * of day: "10:30" leaves a remainder of 37800. Subtracting a departure from an arrival in
     * another time zone therefore does not give the flight time; duration holds that.
     */
    @Expose
    @SerializedName("local_departure_timestamp")
    public long localDepartureTimestamp;

    @Expose
    @SerializedName("local_arrival_timestamp")
    public long localArrivalTimestamp;

    /** Flight time in minutes. */
    @Expose
    public int duration;

    /** Wait before this flight after the previous one of the segment, in minutes. */
    @Expose
    public int delay;

    /**
     * Unlike equipment, this field has no setter; Gson fills the public field directly.
     */
    @Expose
    public String aircraft;

    @Expose
    public String equipment;

    @Expose
    public String number;

    /**
     * getFlightId uses this carrier, not the marketing one, so listings of the same operated
     * flight under different marketing carriers share an id.
     */
    @Expose
    @SerializedName("operating_carrier")
    public String operatingCarrier;

    @Expose
    @SerializedName("marketing_carrier")
    public String marketingCarrier;

    /** Seats left, as sent by the server; may be absent or not a number. */
    @Expose
    public String seats;

    /**
     * The three transport flags are independent primitives: an absent key reads as false, and
     * nothing here keeps them exclusive.
     */
    @Expose
    @SerializedName("is_bus")
    public boolean isBus;

    @Expose
    @SerializedName("is_train")
    public boolean isTrain;

    @Expose
    @SerializedName("is_boat")
    public boolean isBoat;

    @Expose
    @SerializedName("technical_stops")
    public List<TechnicalStop> technicalStops;

    /**
     * Identifies the flight within a proposal: carrier, number and local departure time, so the
     * same flight met again in another segment maps to the same id.
     */
    public String getFlightId() {
        // Plain concatenation without separators: operating carrier "XX", number "12" and
        // timestamp 37800 give "XX1237800". A null carrier or number appears as the text "null".
        return operatingCarrier + number + localDepartureTimestamp;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public long getLocalDepartureTimestamp() {
        return localDepartureTimestamp;
    }

    public void setLocalDepartureTimestamp(long localDepartureTimestamp) {
        this.localDepartureTimestamp = localDepartureTimestamp;
    }

    public long getLocalArrivalTimestamp() {
        return localArrivalTimestamp;
    }

    public void setLocalArrivalTimestamp(long localArrivalTimestamp) {
        this.localArrivalTimestamp = localArrivalTimestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getAircraft() {
        return aircraft;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOperatingCarrier() {
        return operatingCarrier;
    }

    public void setOperatingCarrier(String operatingCarrier) {
        this.operatingCarrier = operatingCarrier;
    }

    public String getMarketingCarrier() {
        return marketingCarrier;
    }

    public void setMarketingCarrier(String marketingCarrier) {
        this.marketingCarrier = marketingCarrier;
    }

    public String getSeats() {
        return seats;
    }

    public boolean isBus() {
        return isBus;
    }

    public boolean isTrain() {
        return isTrain;
    }

    public boolean isBoat() {
        return isBoat;
    }

    @Nullable
    public List<TechnicalStop> getTechnicalStops() {
        return technicalStops;
    }

    /** A landing on the way without leaving the plane. */
    public static class TechnicalStop {

        @Expose
        @SerializedName("airport_code")
        public String airportCode;

        public String getAirportCode() {
            return airportCode;
        }
    }
}
