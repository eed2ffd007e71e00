package com.calbelor.api.proto;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class FavoriteHotel {
  private int id;
  private int hotelId;
  private int locationId;

  public int getId() {
    return id;
  }

  public int getHotelId() {
    return hotelId;
  }

  public int getLocationId() {
    return locationId;
  }
}
