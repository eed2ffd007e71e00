package com.calbelor.api.proto;

import java.util.Collections;
import java.util.Map;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class FavoritesMigrateResponse {
  private Map<String, FavoriteHotel> addedFavorites;

  public Map<String, FavoriteHotel> getAddedFavoritesMap() {
    return addedFavorites != null ? Collections.unmodifiableMap(addedFavorites) : Collections.<String, FavoriteHotel>emptyMap();
  }
}
