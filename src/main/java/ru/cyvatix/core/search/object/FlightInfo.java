package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * On-board amenities of a flight, keyed by flight number in SearchData.flightInfo.
 */
public class FlightInfo {

    @Expose
    public boolean wifi;

    @Expose
    public boolean multimedia;

    @Expose
    @SerializedName("usb")
    public boolean usb;

    public boolean hasWifi() {
        return wifi;
    }

    public boolean hasMultimedia() {
        return multimedia;
    }

    public boolean hasUsb() {
        return usb;
    }
}
