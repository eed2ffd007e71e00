/*
 * Mutable value for one searched leg that holds place types as int constants and turns them into
 * the strings "city" or "airport" through one shared mapping. Both types start as TYPE_CITY, and
 * equals and hashCode cover all five fields.
 */
package ru.cyvatix.core.search.params;

/**
 * One leg of a legacy search: origin and destination IATA codes with their place types, and the
 * departure date in yyyy-MM-dd. A city type matches any airport of the city; an airport type needs
 * the exact code.
 */
public class Segment {

    public static final int TYPE_CITY = 1;
    public static final int TYPE_AIRPORT = 2;

    public static final String TYPE_STRING_CITY = "city";
    public static final String TYPE_STRING_AIRPORT = "airport";

    private String origin;
    private int originType = TYPE_CITY;
    private String destination;
    private int destinationType = TYPE_CITY;
    private String date;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getOriginType() {
        return originType;
    }

    /**
     * Any int is accepted; nothing checks it against TYPE_CITY or TYPE_AIRPORT.
     */
    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(int destinationType) {
        this.destinationType = destinationType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOriginTypeString() {
        return typeToString(originType);
    }

    public String getDestinationTypeString() {
        return typeToString(destinationType);
    }

    /**
     * Every value other than TYPE_AIRPORT maps to "city": a type of 0 or 7 gives "city" just as
     * TYPE_CITY does.
     */
    private static String typeToString(int type) {
        return type == TYPE_AIRPORT ? TYPE_STRING_AIRPORT : TYPE_STRING_CITY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Segment segment = (Segment) o;
        // Types compare as ints, so a segment with type 7 differs from one with TYPE_CITY even
        // though both print "city".
        return originType == segment.originType &&
                destinationType == segment.destinationType &&
                java.util.Objects.equals(origin, segment.origin) &&
                java.util.Objects.equals(destination, segment.destination) &&
                java.util.Objects.equals(date, segment.date);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal segments always get equal
        // hash codes.
        return java.util.Objects.hash(origin, originType, destination, destinationType, date);
    }
}
