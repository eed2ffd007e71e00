package com.calbelor.api.proto;

import java.util.ArrayList;
import java.util.List;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class FavoritesMigrateRequest {
  private final List<Integer> hotelIds = new ArrayList<>();
  private String locale = "";

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final FavoritesMigrateRequest message = new FavoritesMigrateRequest();

    public Builder addAllHotelIds(Iterable<? extends Integer> values) {
      for (Integer value : values) {
        message.hotelIds.add(value);
      }
      return this;
    }

    public Builder setLocale(String value) {
      message.locale = value;
      return this;
    }

    public FavoritesMigrateRequest build() {
      return message;
    }
  }
}
