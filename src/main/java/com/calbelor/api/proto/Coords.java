package com.calbelor.api.proto;

/*
 * A point of the hotels api (common.proto): latitude and longitude in degrees. It stands in for
 * the protoc output with the same accessors; bodies go over the wire as JSON, so it is a plain
 * value class.
 */
public final class Coords {
  private double lat;
  private double lon;

  public double getLat() {
    return lat;
  }

  public double getLon() {
    return lon;
  }
}
