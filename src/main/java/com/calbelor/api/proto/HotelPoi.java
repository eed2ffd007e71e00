package com.calbelor.api.proto;

/*
 * A point of interest near a hotel (hotels api): its localized title, its distance from the hotel
 * in metres and its position. A plain value class standing in for the protoc output, same accessors.
 */
public final class HotelPoi {
  private String localizedTitle = "";
  private int distance;
  private double lat;
  private double lon;

  public String getLocalizedTitle() {
    return localizedTitle;
  }

  public int getDistance() {
    return distance;
  }

  public double getLat() {
    return lat;
  }

  public double getLon() {
    return lon;
  }
}
