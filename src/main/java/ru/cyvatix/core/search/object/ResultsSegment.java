package ru.cyvatix.core.search.object;

import com.google.gson.annotations.Expose;

/**
 * A searched segment as the server echoes it back: origin and destination codes and the date.
 */
public class ResultsSegment {

    @Expose
    public String origin;

    @Expose
    public String destination;

    @Expose
    public String date;

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDate() {
        return date;
    }
}
