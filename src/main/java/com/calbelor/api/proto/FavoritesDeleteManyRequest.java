package com.calbelor.api.proto;

import java.util.ArrayList;
import java.util.List;

/*
 * Messages of the account and favourites api (account.proto). They stand in for the protoc output,
 * with the same accessors; the bodies go over the wire as JSON (the account server here is a local
 * stand-in), so each is a plain value class.
 */
public final class FavoritesDeleteManyRequest {
  private final List<Integer> ids = new ArrayList<>();
}
