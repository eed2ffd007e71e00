package com.calbelor.api.proto;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class FavoritesCreateRequest {
  private int hotelId;
  private String locale = "";

  public int getHotelId() {
    return hotelId;
  }

  public String getLocale() {
    return locale;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final FavoritesCreateRequest message = new FavoritesCreateRequest();

    public Builder setHotelId(int value) {
      message.hotelId = value;
      return this;
    }

    public Builder setLocale(String value) {
      message.locale = value;
      return this;
    }

    public FavoritesCreateRequest build() {
      return message;
    }
  }
}
